/*
 * Declares the bindable surface for one cell of the two-column image block: a single image view
 * and one content-model variable. Static helpers inflate the cell layout, or bind an already
 * inflated view, and return the concrete binding. setData is left to the subclass.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class VipBinderBlockImageColumns2ChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView ivIcon;
    // variables
    @Bindable public AdContentModel adContentModel;

    public VipBinderBlockImageColumns2ChildBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatImageView ivIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
    /**
     * Implementations must mark the data dirty and request a rebind. Assigning adContentModel
     * directly requests nothing, so the image keeps its old value.
     */
    public abstract void setData(@Nullable AdContentModel Data);
    @Nullable
    public AdContentModel getData() {
        // Returns the last stored model, or null before any setData.
        return this.adContentModel;
    }
    public static VipBinderBlockImageColumns2ChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component obtained from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBinderBlockImageColumns2ChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBinderBlockImageColumns2ChildBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipBinderBlockImageColumns2ChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates vip_binder_block_image_columns2_child with the given parent and attach flag,
        // then casts to this type.
        return (VipBinderBlockImageColumns2ChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_image_columns2_child, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static VipBinderBlockImageColumns2ChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent; the caller attaches the returned root where it is
        // needed.
        return (VipBinderBlockImageColumns2ChildBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_image_columns2_child, null, false, bindingComponent);
    }
    @Deprecated
    public static VipBinderBlockImageColumns2ChildBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the child cell layout, passing the component first to
        // the inherited bind.
        return (VipBinderBlockImageColumns2ChildBinding)bind(bindingComponent, view, R.layout.vip_binder_block_image_columns2_child);
    }
}
