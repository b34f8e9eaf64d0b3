/*
 * Shows the title and description of a LiuYearDecStr, each in its own text view, and passes
 * visible false for any string that is null or empty. The description is led by two U+3000
 * ideographic spaces. Bit 0x1 is data and 0x2 is setup. invalidateAll sets 0x2, and both blocks in
 * executeBindings test 0x3, so any change recomputes and resets all four view properties.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemDympYearDecBindingImpl extends QuatatorItemDympYearDecBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDec;

    public QuatatorItemDympYearDecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container 0, tvTitle 1, tvDec 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuatatorItemDympYearDecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDec = (android.widget.TextView) bindings[2];
        this.tvDec.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 masks, so it drives a full first pass.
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
        // Only the data id is accepted; any other id returns false, and a wrong type fails the
        // cast.
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.LiuYearDecStr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.LiuYearDecStr Data) {
        // The value is stored before the bit is set, so a pass triggered by the bit reads it.
        this.mData = Data;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.LiuYearDecStr data = mData;
        int dataTitleLength = 0;
        boolean dataTitleLengthGt0AndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = false;
        boolean dataDecLengthGt0AndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = false;
        java.lang.String dataTitle = null;
        int dataDecLength = 0;
        java.lang.String dataDec = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves both strings null and both lengths 0, so both views get false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.dec
                    dataDec = data.getDec();
                }

                if (dataTitle != null) {
                    // read data.title.length
                    dataTitleLength = dataTitle.length();
                }
                // Lengths are taken before the prefix is added, which matters because the prefix
                // would make the description at least two characters long and it would always pass
                // the test. For dec "" the length is 0, so tvDec gets false and its text becomes
                // the two spaces alone. For null dec the text becomes the spaces then "null",
                // still with false.
                if (dataDec != null) {
                    // read data.dec.length
                    dataDecLength = dataDec.length();
                }

                // read (data.dec.length) > (0)
                dataDecLengthGt0AndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = (dataDecLength) > (0);
                // read (data.title.length) > (0)
                dataTitleLengthGt0AndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = (dataTitleLength) > (0);

                // read ("\u3000\u3000") + (data.dec)
                dataDec = ("\u3000\u3000") + (dataDec);
        }
        // Visibility is set before the text in each pass, and the text is set even when the view
        // gets false.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.visible(this.tvTitle, dataTitleLengthGt0AndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            BindingAdapters.visible(this.tvDec, dataDecLengthGt0AndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDec, dataDec);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
