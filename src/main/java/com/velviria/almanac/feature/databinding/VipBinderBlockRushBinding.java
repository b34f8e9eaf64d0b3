/*
 * Declares the bindable surface for the rush block layout: a title view, an adapter and a
 * block-model variable, and static inflate and bind helpers. Those helpers return the concrete
 * binding for vip_binder_block_rush. The getters read the public fields; the abstract setters are
 * expected to fill those fields and schedule a rebind.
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

public abstract class VipBinderBlockRushBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView tvTitle;
    // variables
    @Bindable public BaseMultiTypeAdapter multiTypeAdapter;
    /**
     * These fields are public. Assigning them directly, instead of calling the setters, sets no
     * dirty bit and requests no rebind.
     */
    @Bindable public AdBlockModel adBlockModel;

    public VipBinderBlockRushBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Subclasses store the adapter, mark it dirty and request a rebind. getAdapter returns the
     * stored value, or null before any call.
     */
    public abstract void setAdapter(@Nullable BaseMultiTypeAdapter Adapter);
    @Nullable
    public BaseMultiTypeAdapter getAdapter() {
        return this.multiTypeAdapter;
    }
    /**
     * Subclasses store the model the same way, and getData returns it as last stored.
     */
    public abstract void setData(@Nullable AdBlockModel Data);
    @Nullable
    public AdBlockModel getData() {
        return this.adBlockModel;
    }
    public static VipBinderBlockRushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The short forms forward with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBinderBlockRushBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBinderBlockRushBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipBinderBlockRushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the rush layout under the given parent and casts the result. The cast throws if
        // the layout maps to another binding class.
        return (VipBinderBlockRushBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_rush, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static VipBinderBlockRushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach; the caller is responsible for placing the returned root.
        return (VipBinderBlockRushBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_rush, null, false, bindingComponent);
    }
    @Deprecated
    public static VipBinderBlockRushBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from vip_binder_block_rush, calling the inherited bind
        // with the component as its first argument.
        return (VipBinderBlockRushBinding)bind(bindingComponent, view, R.layout.vip_binder_block_rush);
    }
}
