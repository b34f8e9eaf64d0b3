/*
 * Fills one image entry from a HandbookImage. The URL goes to ivImage, and the title, wrapped as
 * "· title ·", goes to a caption that is shown only when the title is non-empty. setData sets a
 * dirty bit and requests a rebind, and executeBindings reads and clears the bits before updating
 * the views. No LiveData or observable fields are tracked, so edits to the same HandbookImage
 * appear only after setData is called again.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class HandbookItemDetailsImageBindingImpl extends HandbookItemDetailsImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_more is found by id, at index 3; the root, caption and image at indexes 0 to 2
        // come from layout tags, and tvMore is the one view whose tag is left alone.
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public HandbookItemDetailsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HandbookItemDetailsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit and 0x1 the data bit; both fall in the single mask
                // 0x3 used by executeBindings.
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
            setData((com.velviria.almanac.feature.handbook.bean.HandbookImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.handbook.bean.HandbookImage Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrl = null;
        int dataTitleNullLengthJavaLangObjectNull0 = 0;
        java.lang.String moreStr = null;
        java.lang.String dataTitleNull = null;
        boolean moreShow = false;
        com.velviria.almanac.feature.handbook.bean.HandbookImage data = mData;

        // Example: a title of "Moon" gives "· Moon ·" with length 4, so the caption is shown. A
        // null title still concatenates to "· null ·", but its length counts as 0 and the caption
        // is hidden; an empty title is hidden the same way. Null data leaves both the URL and the
        // title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getUrl()
                    dataUrl = data.getUrl();
                    // read data.getTitle()
                    dataTitleNull = data.getTitle();
                }


                // read ("· ") + (data.getTitle())
                moreStr = "· " + (dataTitleNull);


                // read data.getTitle().length(), 0 when there is no title
                dataTitleNullLengthJavaLangObjectNull0 = dataTitleNull != null ? dataTitleNull.length() : 0;


                // read (("· ") + (data.getTitle())) + (" ·")
                moreStr = (moreStr) + " ·";
                // read data.getTitle().length() > 0
                moreShow = (dataTitleNullLengthJavaLangObjectNull0) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The caption text is set even when it is hidden, so it always matches the current
            // title.
            BindingAdapters.imageRectUrl(this.ivImage, dataUrl, null);
            BindingAdapters.visible(this.mboundView1, moreShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moreStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
