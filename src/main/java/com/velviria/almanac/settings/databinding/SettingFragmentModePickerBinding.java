/*
 * Declares the abstract binding for the mode picker layout: a RecyclerView for content and a
 * TabLayout, each assigned once in the constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.setting_fragment_mode_picker, and the bind
 * overloads go through ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.settings.R;

public abstract class SettingFragmentModePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * rvContent comes before tabLayout here, while their slots are 2 and 1, so the subclass passes
   * bindings[2] first. The two parameters must stay in this order.
   */
  public SettingFragmentModePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentModePickerBinding>inflateInternal(inflater, R.layout.setting_fragment_mode_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<SettingFragmentModePickerBinding>inflateInternal(inflater, R.layout.setting_fragment_mode_picker, null, false, component);
  }

  public static SettingFragmentModePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentModePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a setting_fragment_mode_picker layout for the cast to hold.
    return (SettingFragmentModePickerBinding)bind(component, view, R.layout.setting_fragment_mode_picker);
  }
}
