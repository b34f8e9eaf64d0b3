/*
 * Takes the image string from data and passes it, together with the default_image_round drawable,
 * to BindingAdapters.svgaImageLoad on ivImage. setData sets bit 0x1 and invalidateAll sets bit 0x2
 * in mDirtyFlags, each under the instance lock and followed by a rebind request. executeBindings
 * takes and clears the bits and reloads the image when either one is set. setVariable accepts only
 * the DataBindingKeys data ID.
 */
package com.velviria.almanac.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

import app.base.service.DataBindingKeys;

import app.almanac.util3.BindingAdapters;

public class BaseBinderBlockContentRatioImgBindingImpl extends BaseBinderBlockContentRatioImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BaseBinderBlockContentRatioImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Requests two slots from mapBindings, one for each of the layout's bound views; no
        // include or ID tables are supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BaseBinderBlockContentRatioImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 must be the SvgaFixImageView and slot 0 the ConstraintLayout, or these casts
        // fail; zero local fields means no observable state is tracked.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivImage.setTag(null);
        this.rootConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 names no variable but falls inside the 0x3 mask, so a full invalidation
                // reloads the image from whatever data holds.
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
        if (DataBindingKeys.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            // Any ID other than data is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingKeys.data);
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
            // Taking and zeroing the flags in one locked step means a setData arriving mid-pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIvImage = null;
        oms.mmc.repository.dto.model.AdContentModel data = this.data;
        java.lang.String dataImg = null;

        // Either bit triggers the work: after setData the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the image string stays null and is still passed on with the
                // drawable.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                }

                // The drawable is resolved through AppCompatResources from ivImage's context on
                // every pass, not cached in a field.
                androidxAppcompatContentResResourcesGetDrawableIvImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.default_image_round);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.svgaImageLoad(this.ivImage, dataImg, androidxAppcompatContentResResourcesGetDrawableIvImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
