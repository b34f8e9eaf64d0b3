/*
 * Pushes the tabText string into tvTab. The layout observes no fields, so onFieldChange always
 * returns false, and only setTabText or invalidateAll can make the binding dirty. executeBindings
 * then writes the current text whichever of the two bits is set.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac.binding.BindingIds;

public class ShengxiaoXinggeTabItemBindingImpl extends ShengxiaoXinggeTabItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. The 2-slot bindings array holds the root FrameLayout at 0 and
        // tvTab at 1, and both are located by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ShengxiaoXinggeTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ShengxiaoXinggeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since tabText is a plain String and not a LiveData.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit 0x2, which the 0x3
                // mask in executeBindings accepts.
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
        if (BindingIds.tabText == variableId) {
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
            // Bit 0x1 marks a new text. It is ORed so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.tabText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a bit set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        // 0x3 covers both bits, so construction and every setTabText call lead to setText. A null
        // tabText is passed on as null.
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
