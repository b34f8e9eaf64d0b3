/*
 * Fills four text views of a day-tag layout from a QuatatorToday bean, using
 * FateTextHelper.getScoreTag with indices 0 to 3. setBean or setVariable stores the bean, sets bit
 * 0 of mDirtyFlags and schedules a rebind. invalidateAll sets bit 1 instead. executeBindings later
 * takes and clears the flags under the object lock, computes the four tags and writes them. The
 * flags are the only state shared between the setters and the binding pass, and the constructor's
 * invalidateAll makes the first pass write every view even before any bean is given.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Binds a QuatatorToday bean to four score-tag text views. The views in slots 5 to 13 are reached by
 * id only, and this class writes no data to them.
 */
public class FateHolderDayTagBindingImpl extends FateHolderDayTagBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each listed view with its slot in the bindings array; slots 0 to 4 are not listed here
     * and are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here must match the indices the constructor casts; for example tvTitle is put at 5
        // and reaches the superclass as bindings[5].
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

    /**
     * Root view from slot 0. mDirtyFlags below starts at -1, every bit set, and the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0 (0x1L): bean changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1;

    /**
     * Walks the view tree under root into a 14-entry array, slots 0 to 13, then delegates to the
     * array constructor.
     */
    public FateHolderDayTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FateHolderDayTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 8 comes first
        // and slot 13 last.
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
        // The root and the four written views get their tags cleared; setRootTag then attaches
        // this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaiFu.setTag(null);
        this.tvGanQing.setTag(null);
        this.tvShiYe.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all four views, with null text if no bean has been set
        // yet.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2; either bit alone makes executeBindings
     * rewrite every view, so a pending 0x1 is not lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.bean is accepted; any other id returns false and changes nothing, and a value of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, ORs in bit 0, notifies BR.bean observers and schedules a rebind; several
     * calls before a pass collapse into one pass that uses the last bean stored.
     */
    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.QuatatorToday Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during the pass
        // sets a fresh bit and schedules another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String beanGetScoreTagTzangXin = null;
        java.lang.String beanGetScoreTagCai = null;
        java.lang.String beanGetScoreTagGan = null;
        java.lang.String beanGetScoreTagShi = null;

        // Mask 0x3 covers both bits, so bean changes and full rebinds take the same path, and the
        // bean is passed to getScoreTag even when null. Index mapping: 3 to tvCaiFu, 1 to
        // tvGanQing, 2 to tvShiYe, 0 to tvTotal.
        if ((dirtyFlags & 0x3L) != 0) {
                // read fate.FateTextHelper.INSTANCE.getScoreTag(2, bean)
                beanGetScoreTagShi = fate.FateTextHelper.INSTANCE.getScoreTag(2, bean);
                // read fate.FateTextHelper.INSTANCE.getScoreTag(3, bean)
                beanGetScoreTagCai = fate.FateTextHelper.INSTANCE.getScoreTag(3, bean);
                // read fate.FateTextHelper.INSTANCE.getScoreTag(1, bean)
                beanGetScoreTagGan = fate.FateTextHelper.INSTANCE.getScoreTag(1, bean);
                // read fate.FateTextHelper.INSTANCE.getScoreTag(0, bean)
                beanGetScoreTagTzangXin = fate.FateTextHelper.INSTANCE.getScoreTag(0, bean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiFu, beanGetScoreTagCai);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQing, beanGetScoreTagGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYe, beanGetScoreTagShi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, beanGetScoreTagTzangXin);
        }
    }
}
