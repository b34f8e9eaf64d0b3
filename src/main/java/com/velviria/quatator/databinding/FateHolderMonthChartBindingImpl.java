/*
 * Wires the chart layout's views into its binding type without binding any data to them. A static
 * id map gives each of 25 view ids a slot from 1 to 25, with slot 0 holding the root
 * ConstraintLayout. The two-argument constructor fills a 26-slot array from that map, and the
 * three-argument one casts each slot into the parent constructor. Dirty flags only report pending
 * work: invalidateAll sets 0x2, executeBindings clears them, and setBean leaves them alone.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

public class FateHolderMonthChartBindingImpl extends FateHolderMonthChartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A new view with an id needs its own unused index here. The array size 26 passed to
        // mapBindings must grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.llScore, 3);
        sViewsWithIds.put(R.id.pbTotal, 4);
        sViewsWithIds.put(R.id.tvTotal, 5);
        sViewsWithIds.put(R.id.tvTag, 6);
        sViewsWithIds.put(R.id.pbGanQing, 7);
        sViewsWithIds.put(R.id.tvGanQingScore, 8);
        sViewsWithIds.put(R.id.tvGanQing, 9);
        sViewsWithIds.put(R.id.pbShiYe, 10);
        sViewsWithIds.put(R.id.tvShiYeScore, 11);
        sViewsWithIds.put(R.id.tvShiYe, 12);
        sViewsWithIds.put(R.id.pbCaiYun, 13);
        sViewsWithIds.put(R.id.tvCaiYunScore, 14);
        sViewsWithIds.put(R.id.tvCaiYun, 15);
        sViewsWithIds.put(R.id.pbChuXing, 16);
        sViewsWithIds.put(R.id.tvChuXingScore, 17);
        sViewsWithIds.put(R.id.tvChuXing, 18);
        sViewsWithIds.put(R.id.pbJianKang, 19);
        sViewsWithIds.put(R.id.tvJianKangScore, 20);
        sViewsWithIds.put(R.id.tvJianKang, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.tvSubTitle, 23);
        sViewsWithIds.put(R.id.tvDesc, 24);
        sViewsWithIds.put(R.id.vLockBox, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FateHolderMonthChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 mapped views. Any index at or above 26 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FateHolderMonthChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type and its parameter position. For example,
        // R.id.tvTitle maps to 1, so bindings[1] goes in the tvTitle slot, the 23rd view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[13]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[16]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[7]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[19]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[10]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.velviria.quatator.widget.FateLockBoxView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. Every other view was found by id, so its tag is left as
        // it is.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2. hasPendingBindings then stays true
        // until the first executeBindings.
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
            // No bean bit is ever set, so this is true only between an invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            // Any other id returns false. A value that is not a MonthData fails the cast with
            // ClassCastException.
            setBean((com.velviria.almanac.base.bean.MonthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the bean, so only the value is stored.
    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.MonthData Bean) {
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so a pass only clears the flags, and the views keep whatever
        // values caller code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
