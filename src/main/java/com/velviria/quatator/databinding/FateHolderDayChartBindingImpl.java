/*
 * Connects the views of fate_holder_day_chart to the fields of its abstract parent and tracks a
 * single bindable variable, bean, of type QuatatorToday. The public constructor collects the views
 * into a 37-slot array through mapBindings. The private constructor casts each slot, hands it to
 * the parent and then schedules the first pass. setBean sets a dirty bit and requests a rebind,
 * and executeBindings later takes and clears the bits under the instance lock. No observable
 * fields are registered.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of fate_holder_day_chart by id.
 */
public class FateHolderDayChartBindingImpl extends FateHolderDayChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llColor, 1);
        sViewsWithIds.put(R.id.llDirection, 2);
        sViewsWithIds.put(R.id.llFood, 3);
        sViewsWithIds.put(R.id.llLucky, 4);
        sViewsWithIds.put(R.id.llNum, 5);
        sViewsWithIds.put(R.id.llScore, 6);
        sViewsWithIds.put(R.id.pbCaiYun, 7);
        sViewsWithIds.put(R.id.pbChuXing, 8);
        sViewsWithIds.put(R.id.pbGanQing, 9);
        sViewsWithIds.put(R.id.pbJianKang, 10);
        sViewsWithIds.put(R.id.pbShiYe, 11);
        sViewsWithIds.put(R.id.pbTotal, 12);
        sViewsWithIds.put(R.id.tvCaiYun, 13);
        sViewsWithIds.put(R.id.tvCaiYunScore, 14);
        sViewsWithIds.put(R.id.tvChuXing, 15);
        sViewsWithIds.put(R.id.tvChuXingScore, 16);
        sViewsWithIds.put(R.id.tvColorLabel, 17);
        sViewsWithIds.put(R.id.tvDate, 18);
        sViewsWithIds.put(R.id.tvDesc, 19);
        sViewsWithIds.put(R.id.tvDirectionLabel, 20);
        sViewsWithIds.put(R.id.tvEnter, 21);
        sViewsWithIds.put(R.id.tvFoodLabel, 22);
        sViewsWithIds.put(R.id.tvGanQing, 23);
        sViewsWithIds.put(R.id.tvGanQingScore, 24);
        sViewsWithIds.put(R.id.tvJianKang, 25);
        sViewsWithIds.put(R.id.tvJianKangScore, 26);
        sViewsWithIds.put(R.id.tvLuckyColor, 27);
        sViewsWithIds.put(R.id.tvLuckyDirection, 28);
        sViewsWithIds.put(R.id.tvLuckyFood, 29);
        sViewsWithIds.put(R.id.tvLuckyNum, 30);
        sViewsWithIds.put(R.id.tvNumLabel, 31);
        sViewsWithIds.put(R.id.tvShiYe, 32);
        sViewsWithIds.put(R.id.tvShiYeScore, 33);
        sViewsWithIds.put(R.id.tvTag, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
        sViewsWithIds.put(R.id.tvTotal, 36);
    }

    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateHolderDayChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, one more than the highest slot (36).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FateHolderDayChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange never has a change to handle.
        // The casts follow slot order and must match the view types in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[1]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[2]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[7]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[8]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[9]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[10]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[11]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.velviria.quatator.widget.BubbleDialogView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above. setRootTag stores this binding on the root so
        // DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and 0x1 is bean. Assigning instead of or-ing is
                // enough because a full rebind covers every case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.QuatatorToday Bean) {
        // The field is written before the bit is set, so a pass triggered by this call sees the
        // new bean.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setBean that arrives during a pass
        // sets fresh bits and schedules another pass instead of being lost. This pass writes
        // nothing to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
