/*
 * Pushes a QuatatorToday bean's tag and five of its scores into six text views through the
 * data-binding rebind cycle. A single dirty-flag word, guarded by synchronized(this), is the
 * shared state: setBean sets bit 0x1 and invalidateAll sets bit 0x2, and each then asks for a
 * rebind. executeBindings later takes and clears the flags under the same lock, reads the bean
 * once, turns each score into a string, and writes the strings out only when bit 0x1 or 0x2 was
 * set. Because the constructor ends with invalidateAll, the first pass runs even before any bean
 * is set.
 */
package com.velviria.almanac.almanac.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.BR;
import com.velviria.almanac.almanac.R;

/**
 * Binds the day-chart layout to a QuatatorToday bean; only the five score texts and the tag text
 * take values from it, and the other views are held for direct use.
 */
public class AlcStatusBinderDayChartBindingImpl extends AlcStatusBinderDayChartBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here and fills no nested
     * bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that is not bound to its slot in the bindings array; the slots run
     * 7 to 35, and slots 0 to 6 are left for the root and the six bound text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and shared by every instance, since the layout's id-to-slot
        // table does not change.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvEnter, 8);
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
    @SuppressWarnings("unused")
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlcStatusBinderDayChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 36 must be one more than the highest slot used, which is 35 for
        // tvDesc; a smaller size would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public AlcStatusBinderDayChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. Each cast takes the array slot named in sViewsWithIds or one of slots 0 to 6,
        // so a slot paired with the wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.widget.BoundAnimLayout) bindings[23]
            , (com.velviria.almanac.widget.BoundAnimLayout) bindings[29]
            , (com.velviria.almanac.widget.BoundAnimLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (com.velviria.almanac.widget.BoundAnimLayout) bindings[26]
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
            , (com.velviria.almanac.widget.BubbleDialogView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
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
        // Slot 0 is the layout root, held here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the six bound text views were found by the tags mapBindings reads, not by
        // id; clearing the tags once they are mapped keeps those markers off the live views.
        this.mboundView0.setTag(null);
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Forces the first pass with mBean still null: tag null gives "", and with no score list
        // every score stays 0, so the five score views show "0" until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them; 0x2 lies within
                // the 0x3 mask, so the next pass refreshes all six views whether or not a bean was
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run since the last setBean or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; for any other id the binding is left unchanged and
        // false tells the caller the variable does not belong to this layout.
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
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // bean; null is allowed and clears the views as in the first pass.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's bean property react before the views are refreshed.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setBean that arrives during
            // this pass sets a fresh bit and asks for a further rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tag = null;
        java.util.List<com.velviria.almanac.base.bean.Score> beanScores = null;
        boolean tagNull = false;
        java.lang.String beanTag = null;
        com.velviria.almanac.base.bean.Score beanScoresGet1 = null;
        com.velviria.almanac.base.bean.Score beanScoresGet2 = null;
        com.velviria.almanac.base.bean.Score beanScoresGet3 = null;
        com.velviria.almanac.base.bean.Score beanScoresGet4 = null;
        com.velviria.almanac.base.bean.Score beanScoresGet5 = null;
        int beanScoresGet1Score = 0;
        int beanScoresGet2Score = 0;
        int beanScoresGet3Score = 0;
        int beanScoresGet4Score = 0;
        int beanScoresGet5Score = 0;
        java.lang.String beanScoresGet1String = null;
        java.lang.String beanScoresGet2String = null;
        java.lang.String beanScoresGet3String = null;
        java.lang.String beanScoresGet4String = null;
        java.lang.String beanScoresGet5String = null;
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;

        // 0x3 covers both bit 0x1 (new bean) and bit 0x2 (full refresh); with neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.tag
                    tag = bean.getTag();
                    // read bean.scores
                    beanScores = bean.getScores();
                }


                // read bean.tag == null
                tagNull = (tag) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.tag == null ? "" : bean.tag
                beanTag = ((tagNull) ? ("") : (tag));


                // The list is read at indices 1 to 5 and index 0 is never shown; a non-null list
                // must hold at least six entries, or get(5) throws IndexOutOfBoundsException.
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


                // A null entry keeps the score at its default 0, so that view shows "0" rather
                // than failing.
                if (beanScoresGet4 != null) {
                    // read bean.scores.get(4).score
                    beanScoresGet4Score = beanScoresGet4.getScore();
                }
                if (beanScoresGet3 != null) {
                    // read bean.scores.get(3).score
                    beanScoresGet3Score = beanScoresGet3.getScore();
                }
                if (beanScoresGet5 != null) {
                    // read bean.scores.get(5).score
                    beanScoresGet5Score = beanScoresGet5.getScore();
                }
                if (beanScoresGet1 != null) {
                    // read bean.scores.get(1).score
                    beanScoresGet1Score = beanScoresGet1.getScore();
                }
                if (beanScoresGet2 != null) {
                    // read bean.scores.get(2).score
                    beanScoresGet2Score = beanScoresGet2.getScore();
                }


                // read String.valueOf(bean.scores.get(4).score)
                beanScoresGet4String = String.valueOf(beanScoresGet4Score);
                // read String.valueOf(bean.scores.get(3).score)
                beanScoresGet3String = String.valueOf(beanScoresGet3Score);
                // read String.valueOf(bean.scores.get(5).score)
                beanScoresGet5String = String.valueOf(beanScoresGet5Score);
                // read String.valueOf(bean.scores.get(1).score)
                beanScoresGet1String = String.valueOf(beanScoresGet1Score);
                // read String.valueOf(bean.scores.get(2).score)
                beanScoresGet2String = String.valueOf(beanScoresGet2Score);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Index-to-view pairing: 1 to GanQing, 2 to ShiYe, 3 to CaiYun, 4 to ChuXing and 5 to
            // JianKang. For example, if scores.get(3).getScore() returns 88, tvCaiYunScore shows
            // "88".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, beanScoresGet3String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, beanScoresGet4String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, beanScoresGet1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, beanScoresGet5String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, beanScoresGet2String);
            // A null tag is written as "", so the tag view is emptied rather than left showing an
            // earlier value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanTag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x3L): bean.tag == null ? "" : bean.tag (tag not null)
        flag 3 (0x4L): bean.tag == null ? "" : bean.tag (tag null)
      flag mapping end*/
}
