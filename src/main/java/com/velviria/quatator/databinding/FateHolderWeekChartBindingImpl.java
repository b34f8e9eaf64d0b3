/*
 * Binds a Week object and a tab index to a week-chart layout, filling five score TextViews and one
 * tag TextView. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and rewrites only the
 * views whose inputs changed. The tab index picks which entry of each figure's score list is
 * shown, so both variables feed the scores, while the tag depends on the Week alone. Views are
 * located once, in the constructor, through the id-to-slot table below.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

public class FateHolderWeekChartBindingImpl extends FateHolderWeekChartBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 7 to 36
     * come from this table, slot 0 is the root, and slots 1 to 6 hold the bound views that have no
     * entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.llScore, 10);
        sViewsWithIds.put(R.id.pbTotal, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.pbGanQing, 13);
        sViewsWithIds.put(R.id.tvGanQing, 14);
        sViewsWithIds.put(R.id.pbShiYe, 15);
        sViewsWithIds.put(R.id.tvShiYe, 16);
        sViewsWithIds.put(R.id.pbCaiYun, 17);
        sViewsWithIds.put(R.id.tvCaiYun, 18);
        sViewsWithIds.put(R.id.pbChuXing, 19);
        sViewsWithIds.put(R.id.tvChuXing, 20);
        sViewsWithIds.put(R.id.pbJianKang, 21);
        sViewsWithIds.put(R.id.tvJianKang, 22);
        sViewsWithIds.put(R.id.llLucky, 23);
        sViewsWithIds.put(R.id.llColor, 24);
        sViewsWithIds.put(R.id.tvColorLabel, 25);
        sViewsWithIds.put(R.id.tvLuckyColor, 26);
        sViewsWithIds.put(R.id.llNum, 27);
        sViewsWithIds.put(R.id.tvNumLabel, 28);
        sViewsWithIds.put(R.id.tvLuckyNum, 29);
        sViewsWithIds.put(R.id.llDirection, 30);
        sViewsWithIds.put(R.id.tvDirectionLabel, 31);
        sViewsWithIds.put(R.id.tvLuckyDirection, 32);
        sViewsWithIds.put(R.id.llFood, 33);
        sViewsWithIds.put(R.id.tvFoodLabel, 34);
        sViewsWithIds.put(R.id.tvLuckyFood, 35);
        sViewsWithIds.put(R.id.tvDesc, 36);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FateHolderWeekChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, one past the highest slot, 36, used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FateHolderWeekChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order, so each cast
        // must match the view type at its slot or construction throws ClassCastException. The 0
        // means no observable fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[24]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[30]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[17]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[19]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[13]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[21]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[15]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.velviria.quatator.widget.BubbleDialogView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of the six views that executeBindings writes to;
        // setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings fills every bound
        // view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 (0x4) alone already selects every
                // rebinding branch: both the 0x7 and the 0x5 masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and leaves the dirty flags untouched. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.week == variableId) {
            setWeek((com.velviria.almanac.base.bean.Week) variable);
        }
        else if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeek(@Nullable com.velviria.almanac.base.bean.Week Week) {
        // Sets bit 0 (0x1), which both the 0x7 and the 0x5 masks in executeBindings test, so a new
        // Week refreshes the scores and the tag.
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.week);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        // Sets bit 1 (0x2), which only the 0x7 mask tests. For example, with no other bits set,
        // 0x2 & 0x5 is 0, so the tag view keeps its old text.
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one pair of values.
        com.velviria.almanac.base.bean.Week week = this.mWeek;
        java.lang.Integer tabIndex = this.mTabIndex;
        java.lang.String tagSuperTextSample = null;
        java.util.List<com.velviria.almanac.base.bean.FigureX> weekFigures = null;
        com.velviria.almanac.base.bean.FigureX figureJunHe = null;
        boolean weekTagWeekAndTag = false;
        com.velviria.almanac.base.bean.FigureX figureSanHe = null;
        java.util.List<java.lang.Integer> figureJunHesScores = null;
        java.lang.String tvCaiYunScoreAndroidStringInt = null;
        java.lang.String tvChuXingScoreAndroidStringInt = null;
        com.velviria.almanac.base.bean.FigureX figureXingCun = null;
        java.lang.String tvGanQingScoreAndroidStringInt = null;
        com.velviria.almanac.base.bean.FigureX figureGanJi = null;
        com.velviria.almanac.base.bean.FigureX figureLiuHe = null;
        java.lang.String tvJianKangScoreAndroidStringInt = null;
        java.util.List<java.lang.Integer> figureXingCunScores = null;
        java.lang.String tvShiYeScoreAndroidStringInt = null;
        java.lang.Integer junHeInt = null;
        java.lang.Integer ganJiInt = null;
        java.util.List<java.lang.Integer> figureGanJiScores = null;
        java.lang.Integer liuHeInt = null;
        java.lang.Integer xingCunInt = null;
        java.util.List<java.lang.Integer> figureLiuHeScores = null;
        java.lang.Integer sanHeInt = null;
        java.util.List<java.lang.Integer> figureSanHeScores = null;
        int tabIndexUnboxIntegerNumber0 = 0;

        // Runs if week, tabIndex or invalidate-all changed, and then recomputes all five scores.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null Week leaves every figure, score list and score null.
                if (week != null) {
                    // read week.figures
                    weekFigures = week.getFigures();
                }
                if (weekFigures != null) {
                    // Positions are fixed: entry 3 feeds tvCaiYunScore, 1 feeds tvGanQingScore, 2
                    // feeds tvShiYeScore, 4 feeds tvChuXingScore and 5 feeds tvJianKangScore, and
                    // entry 0 is never read. A non-null list needs at least six entries, or get
                    // throws IndexOutOfBoundsException.
                    figureLiuHe = weekFigures.get(3);
                    figureSanHe = weekFigures.get(1);
                    figureGanJi = weekFigures.get(4);
                    figureXingCun = weekFigures.get(2);
                    figureJunHe = weekFigures.get(5);
                }
                // unbox tabIndex
                tabIndexUnboxIntegerNumber0 = androidx.databinding.ViewDataBinding.safeUnbox(tabIndex);


                // getScores is called only on non-null figures; a null figure leaves its own score
                // list, and so its own score, null without affecting the other four.
                if (figureJunHe != null) {
                    // read FigureX.scores
                    figureJunHesScores = figureJunHe.getScores();
                }
                if (figureXingCun != null) {
                    // read FigureX.scores
                    figureXingCunScores = figureXingCun.getScores();
                }
                if (figureSanHe != null) {
                    // read FigureX.scores
                    figureSanHeScores = figureSanHe.getScores();
                }
                if (figureGanJi != null) {
                    // read FigureX.scores
                    figureGanJiScores = figureGanJi.getScores();
                }
                if (figureLiuHe != null) {
                    // read FigureX.scores
                    figureLiuHeScores = figureLiuHe.getScores();
                }


                // safeUnbox turns a null tabIndex into 0, so without a tab the first score of each
                // list is shown. The index must be below each list's size. Example: tabIndex 2
                // with scores [60, 75, 90] gives 90.
                if (figureLiuHeScores != null) {
                    // read List.get(int)
                    liuHeInt = figureLiuHeScores.get(tabIndexUnboxIntegerNumber0);
                }
                if (figureGanJiScores != null) {
                    // read List.get(int)
                    ganJiInt = figureGanJiScores.get(tabIndexUnboxIntegerNumber0);
                }
                if (figureXingCunScores != null) {
                    // read List.get(int)
                    xingCunInt = figureXingCunScores.get(tabIndexUnboxIntegerNumber0);
                }
                if (figureJunHesScores != null) {
                    // read List.get(int)
                    junHeInt = figureJunHesScores.get(tabIndexUnboxIntegerNumber0);
                }
                if (figureSanHeScores != null) {
                    // read List.get(int)
                    sanHeInt = figureSanHeScores.get(tabIndexUnboxIntegerNumber0);
                }


                // read String.valueOf(liuHeInt)
                tvCaiYunScoreAndroidStringInt = java.lang.String.valueOf(liuHeInt);
                // read String.valueOf(ganJiInt)
                tvChuXingScoreAndroidStringInt = java.lang.String.valueOf(ganJiInt);
                // read String.valueOf(sanHeInt)
                tvGanQingScoreAndroidStringInt = java.lang.String.valueOf(sanHeInt);
                // read String.valueOf(junHeInt)
                tvJianKangScoreAndroidStringInt = java.lang.String.valueOf(junHeInt);
                // read String.valueOf(xingCunInt)
                tvShiYeScoreAndroidStringInt = java.lang.String.valueOf(xingCunInt);
        }
        // Runs only if week or invalidate-all changed; the tag depends on week alone, so a change
        // to tabIndex alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (week != null) {
                    // read week.tag
                    tagSuperTextSample = week.getTag();
                }


                // read (week.tag) == (null)
                weekTagWeekAndTag = (tagSuperTextSample) == (null);
            // Records which side of the null test was taken in the local copy of the flags, bit 4
            // for null and bit 3 otherwise; mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(weekTagWeekAndTag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Writes all five scores together. String.valueOf on a null Integer resolves to the Object
        // overload and yields the text "null", so a null Week shows "null" in each score view.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, tvCaiYunScoreAndroidStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, tvChuXingScoreAndroidStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, tvGanQingScoreAndroidStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, tvJianKangScoreAndroidStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, tvShiYeScoreAndroidStringInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null tag, including the null-Week case, is written as an empty string, which
            // replaces any text left from an earlier Week.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, weekTagWeekAndTag ? "" : tagSuperTextSample);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): week
        flag 1 (0x2L): tabIndex
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): week.tag == null is false
        flag 4 (0x10L): week.tag == null is true
    flag mapping end*/
}
