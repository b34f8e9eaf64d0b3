/*
 * Holds typed references to a tab strip, a title bar and a ViewPager2 from the
 * setting_activity_mode_picker layout, and offers static ways to create such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Callers that give
 * no component get DataBindingUtil's default one. bind hands an existing view to
 * ViewDataBinding.bind with the same layout id and casts the result. The class is abstract, so the
 * object returned is a concrete subclass.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class SettingActivityModePickerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three views arrive already found in the layout; _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    public SettingActivityModePickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, AppThemeTitleBar titleBar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload, so both
        // paths use one layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so any layout parameters that depend
        // on a parent are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SettingActivityModePickerBinding>inflateInternal(inflater, R.layout.setting_activity_mode_picker, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingActivityModePickerBinding>inflateInternal(inflater, R.layout.setting_activity_mode_picker, root, attachToRoot, component);
    }

    public static SettingActivityModePickerBinding bind(@NonNull View view) {
        // Delegates with the default component, so callers of this overload never touch the
        // deprecated signature directly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityModePickerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (SettingActivityModePickerBinding)bind(component, view, R.layout.setting_activity_mode_picker);
    }
}
