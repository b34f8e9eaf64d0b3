/*
 * Shows an ad content model's image in a cell whose root is a ConstraintLayout. setData stores the
 * model, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock. If either bit is set, it passes the model's image string and
 * a rounded placeholder drawable to the icon.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockImageColumns2ChildBindingImpl extends VipBinderBlockImageColumns2ChildBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipBinderBlockImageColumns2ChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the image view handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockImageColumns2ChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x2 set, replacing the all-ones start value. The first
        // pass therefore reaches the image binding even before any data arrives.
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
        // Only the data id is accepted here. The adapter id handled by the block bindings returns
        // false.
        if (AdapterIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
        this.adContentModel = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        // Repeated setData calls before the scheduled pass collapse into one image update, since
        // the same bit is ORed each time.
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
            // The bits are snapshotted and reset together in the lock, so a setData arriving
            // mid-pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        oms.mmc.repository.dto.model.AdContentModel data = this.adContentModel;


        String dataImg = null;
        // Example: with flags 0x2 and no data, dataImg stays null and the null image string is
        // still passed on, alongside the placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataImg = data.getImg();
            }
        }
        // Both checks use the same 0x3 mask, so any pass with a set bit rebinds the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the icon's own context on every such
            // pass.
            BindingAdapters.imageRectUrl(this.ivIcon, dataImg, AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.default_image_round));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
