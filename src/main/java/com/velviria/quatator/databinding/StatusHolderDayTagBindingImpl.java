/*
 * Turns one QuatatorToday into four score tag strings through FateTextHelper.getScoreTag and
 * writes them to tvTotal, tvGanQing, tvShiYe and tvCaiFu. There are no observed fields. setBean or
 * invalidateAll sets a dirty flag, requestRebind schedules executeBindings, and that pass
 * recomputes all four tags together.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Binds a QuatatorToday to the four score tags. Flag 0x1 means setBean was called and 0x2 means a
 * full invalidate; mask 0x3 covers both.
 */
public class StatusHolderDayTagBindingImpl extends StatusHolderDayTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine id-only views fill slots 5 to 13. Slots 0 to 4 are the root and the four tag text
        // views.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llTotal, 6);
        sViewsWithIds.put(R.id.llGanQing, 7);
        sViewsWithIds.put(R.id.llCaiFu, 8);
        sViewsWithIds.put(R.id.llShiYe, 9);
        sViewsWithIds.put(R.id.llToday, 10);
        sViewsWithIds.put(R.id.tvToday, 11);
        sViewsWithIds.put(R.id.llYiYan, 12);
        sViewsWithIds.put(R.id.tvYiYan, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatusHolderDayTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public StatusHolderDayTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 is tvTotal, 2 is tvGanQing, 3 is tvCaiFu and 4 is tvShiYe. The local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velviria.almanac.widget.VerticalTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaiFu.setTag(null);
        this.tvGanQing.setTag(null);
        this.tvShiYe.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // A first full pass writes the tags, so the views are set even if setBean is never called;
        // in that case the helper receives a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1. Both fall under mask 0x3, so the outcome
                // is the same.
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
        // Any other variable id is refused with false.
        if (BR.bean == variableId) {
            setBean((QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable QuatatorToday Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change here; the view update happens in the scheduled
        // rebind, not in this call.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setBean during the pass raise a new flag for another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalScoreTag = null;
        java.lang.String ganQingScoreTag = null;
        java.lang.String shiYeScoreTag = null;
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String caiFuScoreTag = null;

        // The first argument picks the tag: 0 feeds tvTotal, 1 tvGanQing, 2 tvShiYe and 3 tvCaiFu.
        // bean is passed even when null, so the helper then receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read StatusHelper.INSTANCE.getScoreTag(0, bean)
                totalScoreTag = fate.FateTextHelper.INSTANCE.getScoreTag(0, bean);
                // read StatusHelper.INSTANCE.getScoreTag(1, bean)
                ganQingScoreTag = fate.FateTextHelper.INSTANCE.getScoreTag(1, bean);
                // read StatusHelper.INSTANCE.getScoreTag(2, bean)
                shiYeScoreTag = fate.FateTextHelper.INSTANCE.getScoreTag(2, bean);
                // read StatusHelper.INSTANCE.getScoreTag(3, bean)
                caiFuScoreTag = fate.FateTextHelper.INSTANCE.getScoreTag(3, bean);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 0x2, so all four setText calls
            // run in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiFu, caiFuScoreTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQing, ganQingScoreTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYe, shiYeScoreTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalScoreTag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
