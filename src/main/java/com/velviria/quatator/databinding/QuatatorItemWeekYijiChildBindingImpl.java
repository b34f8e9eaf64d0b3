/*
 * Shows one entry of a weekly best-and-worst-time list from a FortuneWeekMostTime. It displays the
 * title, the best time and its analysis, the worst time and its analysis, and two headings formed
 * by appending a fixed suffix to the title. setData records the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads every getter and writes all seven text views
 * whenever either bit is set. The view_line view is located by id, not by tag, and receives no
 * data.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * The abstract parent declares the views and mData, and this class fills those views from mData.
 */
public class QuatatorItemWeekYijiChildBindingImpl extends QuatatorItemWeekYijiChildBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Only view_line is looked up by id, and its entry puts it at index 8 of the bindings
        // array, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    // Dirty Flag
    public  long mDirtyFlags = -1L;

    public QuatatorItemWeekYijiChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, seven text views at 1 to 7, and view_line at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    public QuatatorItemWeekYijiChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not index order. Zero local
        // fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvBadContent.setTag(null);
        this.tvBadTitle.setTag(null);
        this.tvDayBad.setTag(null);
        this.tvNiceContent.setTag(null);
        this.tvNiceDay.setTag(null);
        this.tvNiceTitle.setTag(null);
        this.tvTitle.setTag(null);
        // view_line, found by id, is left out of the tag clearing above.
        setRootTag(root);
        // Queues a first full pass so all seven views are bound before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Together with the data bit 0x1 it forms the mask 0x3 that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a set bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted, and any other id returns false. A value that is not a
        // FortuneWeekMostTime throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing the bit keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The snapshot and reset happen under the lock, so a setData during this pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime data = this.mData;
        java.lang.String dataWorstAnalysis = null;
        java.lang.String dataWorstTime = null;
        java.lang.String dataTitleZuicha = null;
        java.lang.String dataTitleZuijia = null;
        java.lang.String dataBestTime = null;
        java.lang.String dataBestAnalysis = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // All five getters run only for non-null data. Otherwise every source string stays
                // null. The two headings are built outside this check, so with null data Java
                // concatenation renders the null title as the text null before each suffix.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getWorstAnalysis()
                    dataWorstAnalysis = data.getWorstAnalysis();
                    // read data.getWorstTime()
                    dataWorstTime = data.getWorstTime();
                    // read data.getBestTime()
                    dataBestTime = data.getBestTime();
                    // read data.getBestAnalysis()
                    dataBestAnalysis = data.getBestAnalysis();
                }
                // data.getTitle() + "最差"
                dataTitleZuicha = (dataTitle) + ("最差");
                // data.getTitle() + "最佳"
                dataTitleZuijia = (dataTitle) + ("最佳");
        }
        // Example: setData(item) sets 0x1. Since 0x1 & 0x3 is nonzero, all seven views are
        // rewritten even if only one getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadContent, dataWorstAnalysis);
            // tvTitle gets the bare title, while tvBadTitle and tvNiceTitle get the title with a
            // suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadTitle, dataTitleZuicha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayBad, dataWorstTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNiceContent, dataBestAnalysis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNiceDay, dataBestTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNiceTitle, dataTitleZuijia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
