/*
 * Concrete binding for the image-and-caption layout that caches the root, an ImageView and a
 * TextView. It tracks setData with one dirty bit. On rebind it passes the img string to
 * BindingAdapters.imageUrl for the image and puts desc into the text. Both views update together
 * whenever data changes or the binding is fully invalidated.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

/**
 * There is one variable bit and one invalidate bit, so both steps in executeBindings use the same
 * mask.
 */
public class QuatatorItemAnalyseBzJieduXysImgBindingImpl extends QuatatorItemAnalyseBzJieduXysImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public QuatatorItemAnalyseBzJieduXysImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseBzJieduXysImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first rebind runs the image and caption updates even without setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate bit, and the mask 0x3 includes it.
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
        // Only data is recognized; any other id returns false.
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.MgIcons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.MgIcons Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is data.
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
        // Snapshot and clear under the lock so a concurrent setData is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.MgIcons data = mData;
        java.lang.String dataImg = null;
        java.lang.String dataDesc = null;

        // 0x3 means data or a full invalidate. After setData the flags are 0x1 and after
        // invalidateAll they are 0x2, and either one enables the block.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both the url and the caption stay null and are still passed on to
                // the views.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and caption are written in one block because both come from the same data
            // snapshot.
            BindingAdapters.imageUrl(this.mboundView1, dataImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
