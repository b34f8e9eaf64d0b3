/*
 * Concrete binding for fate_holder_liunian_emotion. Construction maps the layout in one pass into
 * a six-slot array, passes slots one to five to the base class as its typed view fields and keeps
 * slot zero as the root, then marks itself dirty and asks for a rebind. With no variables or
 * observed fields, each rebind only clears the dirty flag.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

/**
 * Exposes the views of fate_holder_liunian_emotion. The layout declares no variables, so nothing
 * is ever bound.
 */
public class FateHolderLiunianEmotionBindingImpl extends FateHolderLiunianEmotionBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot where mapBindings stores that view. Slot 0 is the root,
        // so the indices start at 1; for example, vLockBox lands in slot 5 and is then cast to
        // FateLockBoxView for the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTvTitle, 1);
        sViewsWithIds.put(R.id.vLlContentBox, 2);
        sViewsWithIds.put(R.id.vRvContent, 3);
        sViewsWithIds.put(R.id.vRvBothList, 4);
        sViewsWithIds.put(R.id.vLockBox, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FateHolderLiunianEmotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root slot plus the largest index, 5, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FateHolderLiunianEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: 2, 5, 4, 3, 1.
        // The local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.velviria.quatator.widget.FateLockBoxView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that data binding puts on the root while mapping, and setRootTag
        // then stores this binding on the root so a later bind on that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run and set mDirtyFlags to all ones; this call
        // replaces that value with the single flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single "null" flag so hasPendingBindings reports work until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // This asks ViewDataBinding to run executeBindings later rather than at once.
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
            // Accepts every variable id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (count 0), no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
