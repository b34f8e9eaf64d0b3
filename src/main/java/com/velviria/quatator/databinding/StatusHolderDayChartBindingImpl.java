/*
 * Implements the day-chart binding: the views are looked up once in the constructor, and then six
 * text views are filled from the QuatatorToday bean. Pending work is tracked in the mDirtyFlags
 * bit set, with bit 0x1 for a new bean and 0x2 for a full invalidation. setBean and invalidateAll
 * set their bit under the object's lock and request a rebind; executeBindings later takes and
 * clears the bits and writes the views. Five score texts come from entries 1 to 5 of the bean's
 * score list, and the sixth text comes from its tag.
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

public class StatusHolderDayChartBindingImpl extends StatusHolderDayChartBinding {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, here slots 7 to 35. Slots 0 to 6
        // are not listed: they hold the root, tvTag and the five score views, which are the views
        // that receive bound values. The constructor clears their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.llScore, 9);
        sViewsWithIds.put(R.id.pbTotal, 10);
        sViewsWithIds.put(R.id.tvTotal, 11);
        sViewsWithIds.put(R.id.pbGanQing, 12);
        sViewsWithIds.put(R.id.tvGanQing, 13);
        sViewsWithIds.put(R.id.pbShiYe, 14);
        sViewsWithIds.put(R.id.tvShiYe, 15);
        sViewsWithIds.put(R.id.pbCaiYun, 16);
        sViewsWithIds.put(R.id.tvCaiYun, 17);
        sViewsWithIds.put(R.id.pbChuXing, 18);
        sViewsWithIds.put(R.id.tvChuXing, 19);
        sViewsWithIds.put(R.id.pbJianKang, 20);
        sViewsWithIds.put(R.id.tvJianKang, 21);
        sViewsWithIds.put(R.id.llLucky, 22);
        sViewsWithIds.put(R.id.llColor, 23);
        sViewsWithIds.put(R.id.tvColorLabel, 24);
        sViewsWithIds.put(R.id.tvLuckyColor, 25);
        sViewsWithIds.put(R.id.llNum, 26);
        sViewsWithIds.put(R.id.tvNumLabel, 27);
        sViewsWithIds.put(R.id.tvLuckyNum, 28);
        sViewsWithIds.put(R.id.llDirection, 29);
        sViewsWithIds.put(R.id.tvDirectionLabel, 30);
        sViewsWithIds.put(R.id.tvLuckyDirection, 31);
        sViewsWithIds.put(R.id.llFood, 32);
        sViewsWithIds.put(R.id.tvFoodLabel, 33);
        sViewsWithIds.put(R.id.tvLuckyFood, 34);
        sViewsWithIds.put(R.id.tvDesc, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatusHolderDayChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, one slot for each index from 0 to 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public StatusHolderDayChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because the binding watches no observable fields, which is also
        // why onFieldChange reports no change. The arguments follow the parent's parameter order,
        // so slot numbers jump: llColor comes from slot 23 and tvTag from slot 1.
        super(bindingComponent, root, 0
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[23]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[29]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (com.velviria.quatator.widget.BoundAnimLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[16]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[18]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[12]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[20]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[14]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (com.velviria.quatator.widget.BubbleDialogView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout placed on the root and the six bound views now that they sit
        // in their slots. setRootTag then marks the root as belonging to this binding, which is
        // what a later lookup of the binding from that view finds.
        this.mboundView0.setTag(null);
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every bound text even before any bean is set. With
        // a null bean that pass shows "0" in each score view and an empty tag.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 rather than or-ing it in. executeBindings tests the mask 0x3, so
     * this bit alone triggers the full rewrite, exactly as a new bean does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a rebind was requested but executeBindings has not yet
     * taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.bean and casts the value to QuatatorToday, so an object of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Stores the reference first, then sets bit 0x1 under the lock, notifies listeners of BR.bean
     * and requests a rebind. The views are written later by executeBindings, not here, and passing
     * the same bean again still causes a full rewrite.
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
     * Always false: no observable fields were registered, so none can change in a way that needs a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a setBean made while this pass runs
     * sets a fresh bit and schedules another pass rather than being lost. The bean is then read
     * once into a local.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String beanGetTagTvNull = null;
        java.lang.String beanGetTag = null;
        boolean beanTagNull = false;
        java.lang.String beanScoresGet4ScoreJavaLangStringTvChuXingScoreAn = null;
        java.lang.String beanScoresGet3ScoreJavaLangStringTvCaiYunScoreAnd = null;
        java.lang.String beanScoresGet5ScoreJavaLangStringTvJianKangScoreAn = null;
        java.lang.String beanScoresGet1ScoreJavaLangStringTvGanQingScoreAn = null;
        java.lang.String beanScoresGet2ScoreJavaLangStringTvShiYeScoreAn = null;
        // Mask 0x3 covers both the new-bean bit and the invalidate bit. With neither set, the pass
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                java.util.List<com.velviria.almanac.base.bean.Score> beanScores = null;

                // With a null bean, tag and scores stay null, which later gives an empty tag text
                // and "0" for every score.
                if (bean != null) {
                    // read bean.tag
                    beanGetTag = bean.getTag();
                    // read bean.scores
                    beanScores = bean.getScores();
                }


                //is bean.tag == null
                beanTagNull = (beanGetTag) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(beanTagNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                com.velviria.almanac.base.bean.Score beanScoresGet4 = null;
                com.velviria.almanac.base.bean.Score beanScoresGet3 = null;
                com.velviria.almanac.base.bean.Score beanScoresGet5 = null;
                com.velviria.almanac.base.bean.Score beanScoresGet1 = null;
                com.velviria.almanac.base.bean.Score beanScoresGet2 = null;

                // A non-null list must hold at least six entries, because index 5 is read; a
                // shorter list makes get throw IndexOutOfBoundsException. Entry 0 is never read.
                if (beanScores != null) {
                    // read bean.scores.get(4)
                    beanScoresGet4 = beanScores.get(4);
                    // read bean.scores.get(3)
                    beanScoresGet3 = beanScores.get(3);
                    // read bean.scores.get(5)
                    beanScoresGet5 = beanScores.get(5);
                    // read bean.scores.get(1)
                    beanScoresGet1 = beanScores.get(1);
                    // read bean.scores.get(2)
                    beanScoresGet2 = beanScores.get(2);
                }

                // A null entry counts as score 0, and the same holds for entries 1, 2, 3 and 5
                // below.
                int beanScoresGet4Score = 0;
                if (beanScoresGet4 != null) {
                    // read bean.scores.get(4).score
                    beanScoresGet4Score = beanScoresGet4.getScore();
                }
                int beanScoresGet3Score = 0;
                if (beanScoresGet3 != null) {
                    // read bean.scores.get(3).score
                    beanScoresGet3Score = beanScoresGet3.getScore();
                }
                int beanScoresGet5Score = 0;
                if (beanScoresGet5 != null) {
                    // read bean.scores.get(5).score
                    beanScoresGet5Score = beanScoresGet5.getScore();
                }
                int beanScoresGet1Score = 0;
                if (beanScoresGet1 != null) {
                    // read bean.scores.get(1).score
                    beanScoresGet1Score = beanScoresGet1.getScore();
                }
                int beanScoresGet2Score = 0;
                if (beanScoresGet2 != null) {
                    // read bean.scores.get(2).score
                    beanScoresGet2Score = beanScoresGet2.getScore();
                }

                // read ("") + (bean.scores.get(n).score)
                beanScoresGet4ScoreJavaLangStringTvChuXingScoreAn = "" + beanScoresGet4Score;
                // Concatenating with the empty string gives the decimal text of each int. For
                // example, a score of 87 shows as "87" and a missing entry as "0".
                beanScoresGet3ScoreJavaLangStringTvCaiYunScoreAnd = "" + beanScoresGet3Score;
                beanScoresGet5ScoreJavaLangStringTvJianKangScoreAn = "" + beanScoresGet5Score;
                beanScoresGet1ScoreJavaLangStringTvGanQingScoreAn = "" + beanScoresGet1Score;
                beanScoresGet2ScoreJavaLangStringTvShiYeScoreAn = "" + beanScoresGet2Score;
        }
        // A null tag, including one from a null bean, is shown as the empty string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read bean.tag == null ? "" : bean.tag
                beanGetTagTvNull = (beanTagNull) ? "" : beanGetTag;
        }
        // Entry 1 goes to tvGanQingScore, 2 to tvShiYeScore, 3 to tvCaiYunScore, 4 to
        // tvChuXingScore and 5 to tvJianKangScore, all through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, beanScoresGet3ScoreJavaLangStringTvCaiYunScoreAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, beanScoresGet4ScoreJavaLangStringTvChuXingScoreAn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, beanScoresGet1ScoreJavaLangStringTvGanQingScoreAn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, beanScoresGet5ScoreJavaLangStringTvJianKangScoreAn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, beanScoresGet2ScoreJavaLangStringTvShiYeScoreAn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanGetTagTvNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
