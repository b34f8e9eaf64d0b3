/*
 * Binds a VipWeal to the weal layout. setData stores the value, sets bit 0 of dirtyFlags and
 * schedules a rebind; invalidateAll sets bit 1. executeBindings clears the flags and, if either
 * bit was set, loads the two icon URLs into the image views and writes the title. The constructor
 * takes all four views from the tagged layout, clears their tags and forces the first pass. The
 * flags are shared between these methods and are changed only under the instance lock.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.vip.bean.VipWeal;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderSaleWealBindingImpl extends VipBinderSaleWealBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: data changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public VipBinderSaleWealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public VipBinderSaleWealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order (2 for ivHot, 1 for ivIcon, 3 for tvTitle) differs from the parameter
        // order. A new view in the layout means recounting these indices.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        // Clears the binding tags so each view's tag is free for other code.
        this.ivHot.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings fills the views even before any data arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AdapterIds.data == variableId) {
            // A value that is not a VipWeal throws a ClassCastException here. Unknown ids only
            // return false.
            setData((VipWeal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable VipWeal Data) {
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        // Schedules rather than runs the bind, so repeated sets before the next pass cause one
        // update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a set that races with this pass leaves its bit for
            // another pass.
            this.dirtyFlags = 0;
        }
        String dataSub_icon = null;
        String dataCorner_icon = null;
        String dataTitle = null;
        // Get data value
        VipWeal data = mData;

        // Make long value
        long dataValue = dirtyFlags & 0x3L;
        // Read variable or field value
        if (dataValue != 0) {
            // For null data all three values stay null and are still written, which clears the
            // title and passes null URLs to the image adapters.
            if (data != null) {
                // Read data value
                dataSub_icon = data.getSub_icon();
                dataCorner_icon = data.getCorner_icon();
                dataTitle = data.getTitle();
            }
        }

        // update UI
        if (dataValue != 0) {
            // The corner icon URL goes to ivHot, and the sub icon URL goes to ivIcon in circular
            // form. Neither call passes a placeholder.
            BindingAdapters.imageUrl(this.ivHot, dataCorner_icon, null);
            BindingAdapters.imageCircleUrl(this.ivIcon, dataSub_icon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
