/*
 * Declares the binding for a category content item, which carries a single bindable AdContentModel
 * and exposes no view fields. Every static inflate and bind method resolves to the
 * ask_item_tab_ask_caregory_content layout, and the short overloads fill in DataBindingUtil's
 * default component. setData is left abstract for a subclass to implement.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class AskItemTabAskCaregoryContentBinding extends ViewDataBinding {

    @Nullable
    public AdContentModel getData() {
        return data;
    }

    public abstract void setData(@Nullable AdContentModel Data);
    /**
     * Writing this public field directly bypasses setData, so no rebind is scheduled.
     */
    @Bindable
    public AdContentModel data;

    /**
     * With no view fields to pass, the constructor takes only the component, the root and the
     * count of observable fields.
     */
    public AskItemTabAskCaregoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AskItemTabAskCaregoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskItemTabAskCaregoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AskItemTabAskCaregoryContentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskItemTabAskCaregoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it.
        return ViewDataBinding.<AskItemTabAskCaregoryContentBinding>inflateInternal(inflater, R.layout.ask_item_tab_ask_caregory_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AskItemTabAskCaregoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AskItemTabAskCaregoryContentBinding>inflateInternal(inflater, R.layout.ask_item_tab_ask_caregory_content, null, false, component);
    }

    @Deprecated
    public static AskItemTabAskCaregoryContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskItemTabAskCaregoryContentBinding)bind(component, view, R.layout.ask_item_tab_ask_caregory_content);
    }
}
