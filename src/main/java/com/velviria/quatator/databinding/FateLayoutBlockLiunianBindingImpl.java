/*
 * Concrete binding for fate_layout_block_liunian. The constructor maps the root and six child
 * views by id, passes the children to the base class and queues a full rebind. setIsExpand and
 * invalidateAll record dirty bits under a lock on this and request a rebind. executeBindings takes
 * and clears those bits under the same lock.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of fate_layout_block_liunian; the bound views are found by their binding tags, the rest by id.
 */
public class FateLayoutBlockLiunianBindingImpl extends FateLayoutBlockLiunianBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The put order fixes indices 1 to 6, with the root at index 0, which is why mapBindings
        // is sized 7.
        sViewsWithIds.put(R.id.rvYear, 1);
        sViewsWithIds.put(R.id.swYear, 2);
        sViewsWithIds.put(R.id.rvFullYear, 3);
        sViewsWithIds.put(R.id.rvMonth, 4);
        sViewsWithIds.put(R.id.rvDay, 5);
        sViewsWithIds.put(R.id.rvHour, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateLayoutBlockLiunianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FateLayoutBlockLiunianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are reordered to fit the base constructor's name-ordered parameters: rvDay
        // is 5, rvFullYear 3, rvHour 6, rvMonth 4, rvYear 1 and swYear 2. A change to
        // sViewsWithIds has to be mirrored in these casts, or a view fails its cast or lands in
        // the wrong field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velviria.almanac.util.view.SwitchView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag; the six children were found by id, so their tags
        // are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the layout is processed before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the single variable bit 0x1.
                mDirtyFlags = 0x2L;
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
        // isExpand is the only variable this binding accepts. Other ids return false, and a value
        // that is not a Boolean throws ClassCastException.
        if (BR.isExpand == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // Example: from 0x2 after construction, calling setIsExpand(true) makes the flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock, so a concurrent setIsExpand either lands in this snapshot or
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
