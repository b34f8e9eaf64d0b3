/*
 * Concrete binding for fate_holder_today_kaiyun. It maps only the root into a one-slot array,
 * keeps it as mboundView0 and marks itself dirty. Because the layout has no variables, setVariable
 * rejects every id, and executeBindings only clears the dirty flag.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

/**
 * Maps the views of fate_holder_today_kaiyun; the bound views are found by their binding tags, the rest by id.
 */
public class FateHolderTodayKaiyunBindingImpl extends FateHolderTodayKaiyunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This map is left empty, so mapBindings records no views by id and only the root fills
        // slot 0, which matches the count of 1 below.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateHolderTodayKaiyunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * This constructor is private, so instances are made only through the public two-argument
     * constructor, which supplies the mapped array.
     */
    private FateHolderTodayKaiyunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's data-binding tag, and setRootTag then stores this binding on the
        // root so bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones value from the field initializer with 0x1 and queues a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id reports false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the same lock that invalidateAll writes under, so
        // hasPendingBindings sees 0 once a rebind has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
