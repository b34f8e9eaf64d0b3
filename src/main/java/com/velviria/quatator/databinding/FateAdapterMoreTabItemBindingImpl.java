/*
 * Binds tabText into tvTab. The constructor takes the root LinearLayout from slot 0 and tvTab from
 * slot 1 and clears their tags. It then calls invalidateAll so the first pass runs even if the
 * setter is never called. setTabText stores the value, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings copies and clears the flags under the same lock and pushes the text only
 * when bit 0x1 or 0x2 was set.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of fate_adapter_more_tab_item; the bound views are found by their binding tags, the rest by id.
 */
public class FateAdapterMoreTabItemBindingImpl extends FateAdapterMoreTabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty, so mapBindings finds both views by their binding tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateAdapterMoreTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 2: slot 0 is the root LinearLayout and slot 1 is tvTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FateAdapterMoreTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone falls in the mask 0x3 that executeBindings
                // tests, so the text is rebound.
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
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.tabText == variableId) {
            setTabText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabText(@Nullable java.lang.String TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change racing a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is nothing observed here and no field
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step. A setter called during the pass sets its bit again
        // and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        if ((dirtyFlags & 0x3L) != 0) {
            // The conditional yields tabText in both branches, so a null tabText is passed to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, tabText == null ? null : tabText);
        }
    }
}
