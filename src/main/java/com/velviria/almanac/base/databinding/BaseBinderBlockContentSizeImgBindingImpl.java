/*
 * Fills the image view from an AdContentModel's img value. setData ORs bit 0x1 into mDirtyFlags
 * and invalidateAll assigns 0x2, and each asks for a rebind. executeBindings later takes and
 * clears the flags under the object lock. If either bit is set it reads img, or keeps null when
 * the model is null, and passes that with the default_image_round drawable to
 * BindingAdapters.svgaImageLoad. The lock guards only the flags; mData is assigned outside it.
 */
package com.velviria.almanac.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import app.base.service.DataBindingKeys;

import app.almanac.util3.BindingAdapters;

public class BaseBinderBlockContentSizeImgBindingImpl extends BaseBinderBlockContentSizeImgBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseBinderBlockContentSizeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root ConstraintLayout and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BaseBinderBlockContentSizeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never given anything to watch.
        super(bindingComponent, root, 0
                , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[1]
        );
        // Clears the tag mapBindings used to find this view, leaving the view's tag free.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind(view) returns it rather than
        // building a new one.
        setRootTag(root);
        // Marks everything dirty so the first pass loads the placeholder even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate bit 0x2.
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
        // Only the data key is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (DataBindingKeys.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property hear of the change before the rebind runs.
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
        // The flags are copied and zeroed under the lock, so a setData that arrives during binding
        // marks fresh work for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImg = null;
        oms.mmc.repository.dto.model.AdContentModel data = mData;

        // Mask 0x3 matches either a data change (0x1) or a full invalidate (0x2); for example,
        // after construction the flags are 0x2 and the load still runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves dataImg null, so the loader receives a null source together with
            // the rounded default drawable.
            BindingAdapters.svgaImageLoad(this.ivImage, dataImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.default_image_round));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
