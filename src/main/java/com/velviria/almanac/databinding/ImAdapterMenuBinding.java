/*
 * Declares the view references and the bindable item for the menu item layout im_adapter_menu,
 * plus static factories that inflate the layout or bind an existing view through ViewDataBinding.
 * ImAdapterMenuBindingImpl supplies setItem and the code that writes values into the views. Each
 * factory casts the library's result to this type, and the overloads without a binding component
 * pass DataBindingUtil's default component.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.im.adapter.IMMenuAdapter;

public abstract class ImAdapterMenuBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView contentView;

    /**
     * Written by setItem in the subclass and returned by getItem.
     */
    @Bindable
    public IMMenuAdapter.MenuItem item;

    @NonNull
    public final LinearLayoutCompat parentLayout;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the menu
     * implementation passes 0.
     */
    public ImAdapterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView contentView
            , LinearLayoutCompat parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.parentLayout = parentLayout;
    }

    public abstract void setItem(@Nullable IMMenuAdapter.MenuItem item);

    @Nullable
    public IMMenuAdapter.MenuItem getItem() {
        return item;
    }

    /**
     * Inflates with a null parent and attachToParent set to false.
     */
    @NonNull
    public static ImAdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImAdapterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.velviria.almanac.R.layout.im_adapter_menu, null, false, bindingComponent);
    }

    /**
     * With attachToParent true, the inflated root is added to the parent.
     */
    @NonNull
    public static ImAdapterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImAdapterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ImAdapterMenuBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.almanac.R.layout.im_adapter_menu, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the cast requires the view to come from
     * im_adapter_menu.
     */
    public static ImAdapterMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImAdapterMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ImAdapterMenuBinding) ViewDataBinding.bind(bindingComponent, view, com.velviria.almanac.R.layout.im_adapter_menu);
    }
}
