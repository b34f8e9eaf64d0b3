/*
 * Declares the bindable surface for the two-column image block layout: the title view, the adapter
 * and block-model variables, and static entry points. Those entry points inflate or bind that
 * layout and return the concrete binding. Subclasses supply the setters. The getters read the
 * public fields that those setters fill before they schedule a rebind.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class VipBinderBlockImageColumns2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView tvTitle;
    // variables
    @Bindable public BaseMultiTypeAdapter multiTypeAdapter;
    /**
     * Both variables are public fields. Writing them directly skips the dirty-flag update in the
     * setters, so no rebind is requested and the views keep their old values.
     */
    @Bindable public AdBlockModel adBlockModel;

    public VipBinderBlockImageColumns2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. getAdapter returns
     * whatever was stored last, including null.
     */
    public abstract void setAdapter(@Nullable BaseMultiTypeAdapter Adapter);
    @Nullable
    public BaseMultiTypeAdapter getAdapter() {
        return this.multiTypeAdapter;
    }
    public abstract void setData(@Nullable AdBlockModel Data);
    @Nullable
    public AdBlockModel getData() {
        return this.adBlockModel;
    }
    public static VipBinderBlockImageColumns2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The short forms pass the default binding component from DataBindingUtil to the full
        // overloads.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBinderBlockImageColumns2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBinderBlockImageColumns2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipBinderBlockImageColumns2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates vip_binder_block_image_columns2 and casts the result. The cast throws if that
        // layout yields a different binding class.
        return (VipBinderBlockImageColumns2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_image_columns2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static VipBinderBlockImageColumns2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (VipBinderBlockImageColumns2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_image_columns2, null, false, bindingComponent);
    }
    @Deprecated
    public static VipBinderBlockImageColumns2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the same layout. The inherited static bind takes the
        // component as its first argument.
        return (VipBinderBlockImageColumns2Binding)bind(bindingComponent, view, R.layout.vip_binder_block_image_columns2);
    }
}
