/*
 * Binds an AdContentModel to a card made of a constraint-layout root, the ivIcon image view and a
 * text view. setData stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and passes img and title to
 * the views. Bit 0x2 marks the one-time setup from invalidateAll, which rounds the root's corners.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.repository.dto.model.AdContentModel;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockWallpaperChildBindingImpl extends VipBinderBlockWallpaperChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public VipBinderBlockWallpaperChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout tree and collects three views by index: 0 is the root, 1
        // the image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public VipBinderBlockWallpaperChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the setup bit 0x2 set. The 0x3 mask in executeBindings also matches that
        // bit, so the first pass binds the current model, or nulls if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending data bit is dropped. Data is still
                // rebound because the 0x3 check includes 0x2.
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
        if (AdapterIds.data == variableId) {
            setData((AdContentModel) variable);
        }
        else {
            // An unknown variable id returns false so the caller can tell this binding has no such
            // variable. A value of the wrong type throws ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AdContentModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. setData makes them 0x3, so the
            // next pass binds the image, the title and the rounding. A later setData alone gives
            // 0x1, which rebinds the image and title but skips the rounding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so no observed field ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData during this pass sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImg = null;
        java.lang.String dataTitle = null;

        AdContentModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so the image call gets a null URL and the
                // text view is set to null.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.imageRectUrl(this.ivIcon, dataImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on bit 0x2, so the radius of 10 is applied on the first pass or after
            // invalidateAll, not on each data change.
            BindingAdapters.round(this.mboundView0, 10f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
