/*
 * Fills a layout from a QuatatorToday bean: the bean's tag goes into one text view and score
 * entries 1 to 5 go into five score texts. setBean and invalidateAll mark dirty bits and ask for a
 * rebind; executeBindings later takes and clears those bits and recomputes every value. The dirty
 * flags are the state shared between the setters and the binding pass, and they are read and
 * written only under this object's lock. Views listed in sViewsWithIds are found once in the
 * constructor and passed to the parent class, but nothing here sets their content.
 */
package com.velviria.almanac.torranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.torranix.R;

import app.binding.BR;

/**
 * Binds a QuatatorToday bean to the tag text and five score texts. The other views with ids are only
 * exposed as fields and get no bound values.
 */
public class SlgBinderQuatatorBindingImpl extends SlgBinderQuatatorBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the 23-entry bindings array, covering slots 7
        // to 22; slots 0 to 6 are the root and the six bound text views, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
        sViewsWithIds.put(R.id.clContent, 9);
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
    }
    /**
     * Taken from slot 0 in the constructor; here it is only used to clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlgBinderQuatatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, and the
        // second constructor only casts entries out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SlgBinderQuatatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each slot index is cast to a concrete view type, so
        // a layout whose view at that slot has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[17]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[19]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[13]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[21]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[15]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the six bound views removes the binding markers that
        // mapBindings read; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get text even if setBean is never called; with no
        // bean every score shows "0" and the tag is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and executeBindings tests it together with 0x1
                // (mask 0x3), so plain assignment loses nothing; it also replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the bean variable is handled; any other id returns false so the caller can tell
            // that the variable does not belong to this layout. A value that is not a
            // QuatatorToday fails the cast.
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
        // mBean is assigned before the dirty bit is set, and executeBindings reads mBean only
        // after taking the bits, so a pass that sees bit 0x1 also sees this bean. null is accepted
        // and shows zeros and an empty tag.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so several
        // setter calls close together lead to one pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean after setBean are
        // not shown until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanTagIsNull = false;
        int beanScoreGet4ScoreInt5 = 0;
        int beanScoreGet3ScoreInt4 = 0;
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String bean5Score = null;
        java.util.List<com.velviria.almanac.base.bean.Score> beanScores = null;
        java.lang.String beanTag = null;
        java.lang.String beanTagOrEmpty = null;
        int beanScoreGet1ScoreInt2 = 0;
        com.velviria.almanac.base.bean.Score beanScoreGet5 = null;
        java.lang.String bean3Score = null;
        int beanScoreGet5ScoreInt6 = 0;
        int beanScoreGet2ScoreInt3 = 0;
        java.lang.String bean2Score = null;
        com.velviria.almanac.base.bean.Score beanScoreGet4 = null;
        com.velviria.almanac.base.bean.Score beanScoreGet1 = null;
        com.velviria.almanac.base.bean.Score beanScoreGet2 = null;
        java.lang.String bean1Score = null;
        com.velviria.almanac.base.bean.Score beanScoreGet3 = null;
        java.lang.String bean4Score = null;

        // Mask 0x3 covers both the setBean bit and the invalidate-all bit; either one makes every
        // value recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves tag and scores null, and the steps below turn that into an
                // empty tag and five "0" texts.
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                    // read bean.scores
                    beanScores = bean.getScores();
                }


                // read bean.tag == null
                beanTagIsNull = beanTag == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTagIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A non-null scores list must hold at least six entries, because get(5) is read;
                // on a shorter standard List it throws IndexOutOfBoundsException. Entry 0 is never
                // read. Null entries are allowed and show as 0.
                if (beanScores != null) {
                    // read bean.scores.get(4)
                    beanScoreGet4 = beanScores.get(4);
                    // read bean.scores.get(3)
                    beanScoreGet3 = beanScores.get(3);
                    // read bean.scores.get(5)
                    beanScoreGet5 = beanScores.get(5);
                    // read bean.scores.get(1)
                    beanScoreGet1 = beanScores.get(1);
                    // read bean.scores.get(2)
                    beanScoreGet2 = beanScores.get(2);
                }


                // read bean.scores.get(4).score
                beanScoreGet4ScoreInt5 = beanScoreGet4 != null ? beanScoreGet4.getScore() : 0;
                // read bean.scores.get(3).score
                beanScoreGet3ScoreInt4 = beanScoreGet3 != null ? beanScoreGet3.getScore() : 0;
                // read bean.scores.get(5).score
                beanScoreGet5ScoreInt6 = beanScoreGet5 != null ? beanScoreGet5.getScore() : 0;
                // read bean.scores.get(1).score
                beanScoreGet1ScoreInt2 = beanScoreGet1 != null ? beanScoreGet1.getScore() : 0;
                // read bean.scores.get(2).score
                beanScoreGet2ScoreInt3 = beanScoreGet2 != null ? beanScoreGet2.getScore() : 0;


                // read (bean.scores.get(4).score) + ("")
                bean5Score = ((beanScoreGet4ScoreInt5)) + ("");
                // read (bean.scores.get(3).score) + ("")
                bean4Score = ((beanScoreGet3ScoreInt4)) + ("");
                // read (bean.scores.get(5).score) + ("")
                bean1Score = ((beanScoreGet5ScoreInt6)) + ("");
                // read (bean.scores.get(1).score) + ("")
                bean2Score = ((beanScoreGet1ScoreInt2)) + ("");
                // read (bean.scores.get(2).score) + ("")
                bean3Score = ((beanScoreGet2ScoreInt3)) + ("");
        }
        // A null tag becomes "", so the tag view is emptied rather than given null; any other tag
        // is used unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // read bean.tag == null ? "" : bean.tag
                beanTagOrEmpty = beanTagIsNull ? "" : beanTag;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Entry 3 goes to tvCaiYunScore, entry 4 to tvChuXingScore, entry 1 to tvGanQingScore,
            // entry 5 to tvJianKangScore and entry 2 to tvShiYeScore; the digits in the local
            // names do not follow the entry index. For example, a score of 87 at entry 1 shows
            // "87" in tvGanQingScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, bean4Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, bean5Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, bean2Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, bean1Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, bean3Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanTagOrEmpty);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the first pass; the
     * constructor's invalidateAll narrows it to 0x2. Bit 0x1 means bean changed and 0x2 means
     * rebind all; 0x4 and 0x8 are set during a pass by the tag's null check.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
