/*
 * Concrete binding for fate_main_tab_item. It maps the layout's two views, records pending work in
 * a two-bit dirty mask, and copies tabText into tvTab when the runtime runs executeBindings.
 * setTabText and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * mask under the object lock, then writes the text if either bit was set.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

public class FateMainTabItemBindingImpl extends FateMainTabItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra views found
     * only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FateMainTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots mapBindings fills: index 0 is the root FrameLayout, index 1 is
        // tvTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FateMainTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are stored.
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes tvTab even if setTabText was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Bit 0x2 stands for a full refresh,
                // and the 0x3 test in executeBindings still applies the text.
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
        // Returns false for any id other than BR.tabText, telling the caller this binding does not
        // own that variable.
        if (BR.tabText == variableId) {
            setTabText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabText(@Nullable String TabText) {
        // Stores the value first, then sets bit 0x1 under the lock, notifies listeners of
        // BR.tabText, and schedules a rebind.
        this.mTabText = TabText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs after the clear marks the
        // mask dirty again for the next pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        // The test covers both bits. After setTabText the mask is 0x1; after invalidateAll it is
        // 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so the text is written. Both cases apply the
        // current mTabText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, tabText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabText
        flag 1 (0x2L): null
    flag mapping end*/
}
