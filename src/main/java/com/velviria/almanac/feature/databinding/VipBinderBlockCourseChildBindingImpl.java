/*
 * Shows one AdContentModel as a rounded icon, loaded from its img value, with its title in a text
 * view. setData stores the model, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * 0x2. executeBindings takes and clears the flags under the lock, then uses them to decide whether
 * to reapply the icon rounding, the image and the name. No observables are registered, so
 * onFieldChange always returns false.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockCourseChildBindingImpl extends VipBinderBlockCourseChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    public VipBinderBlockCourseChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root at 0, icon at 1 and name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockCourseChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both masks (0x2 and 0x3), so a full invalidation applies the
                // rounding as well as the image and the text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AdapterIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask, so new data reloads the image and title but does
            // not run round again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataImg = null;
        java.lang.String dataTitle = null;
        oms.mmc.repository.dto.model.AdContentModel data = mData;

        // For example, after setData the flags are 0x1: 0x1 & 0x3 is nonzero, so img and title are
        // read, while 0x1 & 0x2 is zero and the rounding step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves img and title null, and those nulls are still passed to the
                // image loader and to setText.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Rounding does not depend on the data, so it runs only on a full invalidation.
            BindingAdapters.round(this.ivIcon, 10.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 10f value given to round above is passed here with the image URL.
            BindingAdapters.imageRoundUrl(this.ivIcon, dataImg, 10.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
