/*
 * Declares the data binding for the setting_activity_feixing layout: a title bar view plus three
 * bindable variables, two MultiTypeAdapter instances and a FeiXingSettingVm. Getters read the
 * fields here, while the setters are abstract so the concrete binding can record which variable
 * changed and schedule a rebind. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout id. When no binding component is passed, DataBindingUtil
 * supplies the default one.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.settings.vm.FeiXingSettingVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class SettingActivityFeixingBinding extends ViewDataBinding {
    @NonNull
    public final AppThemeTitleBar titleBar;

    /**
     * Written by the subclass's setModeAdapter; the getter returns the last value set, or null
     * before any set.
     */
    @Bindable
    public MultiTypeAdapter modeAdapter;

    @Bindable
    public MultiTypeAdapter settingAdapter;

    @Bindable
    public FeiXingSettingVm vm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed through to
     * ViewDataBinding.
     */
    public SettingActivityFeixingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppThemeTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @Nullable
    public MultiTypeAdapter getModeAdapter() {
        return modeAdapter;
    }

    public abstract void setModeAdapter(@Nullable MultiTypeAdapter modeAdapter);

    public abstract void setSettingAdapter(@Nullable MultiTypeAdapter settingAdapter);

    @Nullable
    public MultiTypeAdapter getSettingAdapter() {
        return settingAdapter;
    }

    @Nullable
    public FeiXingSettingVm getVm() {
        return vm;
    }

    public abstract void setVm(@Nullable FeiXingSettingVm vm);

    @NonNull
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data-binding library
        // maps to setting_activity_feixing, cast to this type.
        return ViewDataBinding.<SettingActivityFeixingBinding>inflateInternal(inflater, R.layout.setting_activity_feixing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SettingActivityFeixingBinding>inflateInternal(inflater, R.layout.setting_activity_feixing, null, false, component);
    }

    public static SettingActivityFeixingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityFeixingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // setting_activity_feixing.
        return (SettingActivityFeixingBinding)bind(component, view, R.layout.setting_activity_feixing);
    }
}
