/*
 * Declares the binding type for the vip_fm_main_tab layout. It exposes only the frameLayout view
 * and binds no data. The static inflate and bind methods resolve to the concrete class for this
 * layout id, and the overloads without a component use DataBindingUtil's default one.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class VipFmMainTabBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass from its mapped views. The code shown here never changes it.
     */
    @NonNull
    public final FrameLayout frameLayout;


    /**
     * No bound variables exist, so only the view reference is stored besides the base state.
     */
    public VipFmMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }



    @NonNull
    public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<VipFmMainTabBinding>inflateInternal(inflater, R.layout.vip_fm_main_tab, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root.
        return ViewDataBinding.<VipFmMainTabBinding>inflateInternal(inflater, R.layout.vip_fm_main_tab, root, attachToRoot, component);
    }

    public static VipFmMainTabBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipFmMainTabBinding bind(@NonNull View root, @Nullable Object component) {
        // Expects a tree inflated from vip_fm_main_tab.
        return (VipFmMainTabBinding)bind(component, root, R.layout.vip_fm_main_tab);
    }
}
