/*
 * Binds one AdContentModel onto a card. Its image address goes to ivImage through
 * BindingAdapters.svgaImageLoad together with a bundled placeholder drawable, and its title goes
 * to tvText. setData stores the model, ORs in bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and if either the data bit or
 * the rebind-everything bit 0x2 is set, it reads both fields and updates both views together.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class UserBinderCardsColumns4MenuBindingImpl extends UserBinderCardsColumns4MenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds ivImage and tvText only by their binding tags.
        sViewsWithIds = null;
    }
    // 0x1: data, 0x2: rebind everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserBinderCardsColumns4MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, ivImage at 1 and tvText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserBinderCardsColumns4MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Swaps the initial all-ones value for the rebind-everything bit 0x2, so the first pass
        // fills both views.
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
        // Any other id returns false; a value that is not an AdContentModel fails the cast.
        if (BR.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
        this.data = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags, so
            // an update made during a pass is not lost but carried to the next one.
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
            // Taking and zeroing the flags inside the lock lets a setData made during this pass
            // schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.repository.dto.model.AdContentModel data = this.data;
        java.lang.String dataImg = null;
        java.lang.String dataTitle = null;

        // 0x3 covers both the data bit and the rebind-everything bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is 2, so both views are filled; after setData they are 0x1,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null and are still passed on, so both views
                // receive nulls instead of keeping the previous card's values.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved from ivImage's own context on every pass and handed to
            // svgaImageLoad together with the image address.
            BindingAdapters.svgaImageLoad(this.ivImage, dataImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.default_image_round));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataTitle);
        }
    }
}
