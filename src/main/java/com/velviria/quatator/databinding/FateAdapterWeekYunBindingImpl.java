/*
 * Concrete binding for fate_adapter_week_yun: it finds the views, then keeps a bit mask of what
 * changed and copies the bean's best and worst times and analyses into four TextViews when
 * executeBindings runs. Setters store the value, set a bit, notify observers and ask for a rebind.
 * executeBindings takes and clears the mask under the instance lock. Bit 0x1 marks figure, 0x2
 * marks bean and 0x4 marks a full rebind.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of fate_adapter_week_yun; the bound views are found by their binding tags, the rest by id.
 */
public class FateAdapterWeekYunBindingImpl extends FateAdapterWeekYunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 of the bindings array are filled by id; slots 0 to 4 are the root and the
        // four views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.vLlBox, 6);
        sViewsWithIds.put(R.id.vLockBox, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateAdapterWeekYunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array mapBindings fills, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FateAdapterWeekYunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: 2 is tvBestAnalysis, 1 tvBestTime, 5 tvTitle, 4
        // tvWorstAnalysis and 3 tvWorstTime; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velviria.quatator.widget.FateLockBoxView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvBestTime.setTag(null);
        this.tvBestAnalysis.setTag(null);
        this.tvWorstTime.setTag(null);
        this.tvWorstAnalysis.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for this view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit so the first pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x4 alone already passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, whether from a setter or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (BR.figure == variableId) {
            setFigure((com.velviria.almanac.base.bean.FigureX) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFigure(@Nullable com.velviria.almanac.base.bean.FigureX Figure) {
        this.mFigure = Figure;
        synchronized(this) {
            // Bit 0x1 records that figure changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.figure);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row share one pass.
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 records that bean changed and is what makes the next pass refresh the four
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime bean = mBean;
        // Example: after setBean the mask is 0x2, and 0x2 & 0x6 is nonzero, so the texts update;
        // after only setFigure the mask is 0x1, the test fails and no view changes. A null bean
        // sets all four texts to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read bean.getBestTime()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestTime, bean == null ? null : bean.getBestTime());
            // read bean.getBestAnalysis()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestAnalysis, bean == null ? null : bean.getBestAnalysis());
            // read bean.getWorstTime()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorstTime, bean == null ? null : bean.getWorstTime());
            // read bean.getWorstAnalysis()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorstAnalysis, bean == null ? null : bean.getWorstAnalysis());
        }
    }
}
