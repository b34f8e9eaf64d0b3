/*
 * Binds one list item's title, dec and guide text views to a single Dec value. setData stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock. Either bit rewrites all
 * three views: the title as given, and the two string lists each joined by
 * ListUtilsKt.joinToString with two newlines between entries.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.ListUtilsKt;

public class QuatatorItemAnalyseMarriageShiyiBindingImpl extends QuatatorItemAnalyseMarriageShiyiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView decView;
    @NonNull
    public final android.widget.TextView guideView;

    public QuatatorItemAnalyseMarriageShiyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many views mapBindings collects; their indices match the casts in the next
        // constructor, with the root LinearLayoutCompat at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseMarriageShiyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.decView = (android.widget.TextView) bindings[2];
        this.decView.setTag(null);
        this.guideView = (android.widget.TextView) bindings[3];
        this.guideView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all bits set to 0x2,
        // and the first pass rebinds every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMarriageData.Dec) variable);
        }
        else {
            // Only the data id is accepted; any other id returns false without changing state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData.Dec data) {
        this.data = data;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses to snapshot and clear, so a
            // change made mid-pass is handled on the next pass.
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
            dirtyFlags = mDirtyFlags;
            // Clearing together with the snapshot means any bit set after this block starts a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.AnalyseMarriageData.Dec data = this.data;
        java.lang.String dataTitle = null;
        java.util.List<java.lang.String> dataGuide = null;
        java.util.List<java.lang.String> dataDecS = null;
        java.lang.String dataGuideString = null;
        java.lang.String dataDecString = null;

        // Mask 0x3 covers both the data bit and the full-refresh bit; for example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the strings are rebuilt. With
        // data null, both lists given to joinToString are null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.guide
                    dataGuide = data.getGuide();
                    // read data.dec
                    dataDecS = data.getDec();
                }


                // read ListUtilsKt.joinToString(data.guide, "\n\n")
                dataGuideString = ListUtilsKt.joinToString(dataGuide, "\n\n");
                // read ListUtilsKt.joinToString(data.dec, "\n\n")
                dataDecString = ListUtilsKt.joinToString(dataDecS, "\n\n");
        }
        // This uses the same mask as above, so the views are written exactly when the strings were
        // just rebuilt, and a null data sets the title text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decView, dataDecString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideView, dataGuideString);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
