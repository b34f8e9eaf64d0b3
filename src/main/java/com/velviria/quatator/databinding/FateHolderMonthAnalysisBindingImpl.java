/*
 * Pushes a MonthGeneral into a three-view layout: its title goes to the first TextView, and its
 * dec list, joined with "\n", goes to the second. setBean stores the value, sets bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * binding's lock, then writes both views if bit 0x1 or the invalidate-all bit 0x2 was set. A null
 * bean sends null to both views.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class FateHolderMonthAnalysisBindingImpl extends FateHolderMonthAnalysisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public FateHolderMonthAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, and indices 1 and 2 are the TextViews.
        // Since sViewsWithIds is null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FateHolderMonthAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views were mapped by, here and for the two TextViews below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, so the flags become exactly 0x2. The
        // first executeBindings then fills both views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves mBean untouched. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.velviria.quatator.bean.fate.MonthGeneral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.quatator.bean.fate.MonthGeneral Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any bit still pending. For example, a setBean before the first pass turns
            // 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setBean after this point sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.fate.MonthGeneral bean = mBean;
        java.util.List<java.lang.String> beanDec = null;
        java.lang.String beanTitle = null;

        // 0x3 covers both bits, so either a setBean (0x1) or invalidateAll (0x2) alone refreshes
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.dec
                    beanDec = bean.getDec();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            BindingAdapters.listToString(this.mboundView2, beanDec, "\n");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    */
}
