/*
 * Implements the pay-product image binding. It maps the layout's three views into fields, then on
 * each rebind loads the extend's image into ivIcon and its title into the unnamed text view.
 * setData stores the value, sets bit 0x1 under the lock and requests a rebind. invalidateAll sets
 * bit 0x2 for a full refresh, and executeBindings updates the views when either bit is set.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemPayProductImgBindingImpl extends QuatatorItemPayProductImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by tag, so there is no table of id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public QuatatorItemPayProductImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is ivIcon and 2 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuatatorItemPayProductImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill both views.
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
        // Any other id returns false; a value that is not a BzPayPointExtend throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.BzPayPointExtend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.BzPayPointExtend Data) {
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
            // Flags are read and reset under the lock, so a setter that runs during this pass gets
            // its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String imgData = null;
        com.velviria.quatator.bean.BzPayPointExtend data = mData;
        java.lang.String titleData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both img and title stay null and are still passed on, so
                // imageRectUrl gets a null url and the text view gets null text.
                if (data != null) {
                    // read data.img
                    imgData = data.getImg();
                    // read data.title
                    titleData = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The default_image_circle drawable is resolved through AppCompatResources on
                // every rebind and passed to imageRectUrl along with the url.
                BindingAdapters.imageRectUrl(this.ivIcon, imgData, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.default_image_circle));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
