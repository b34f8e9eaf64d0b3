/*
 * Defines the data-binding holder for the setting_item_switch layout, exposing one
 * AppCompatTextView and a bindable SwitchItemAdapter.SwitchItem. It extends ViewDataBinding and
 * leaves setData abstract, so a concrete subclass supplies the code that pushes the item into the
 * view. The static inflate and bind methods delegate to ViewDataBinding, using DataBindingUtil's
 * default binding component unless one is passed in.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.R;

import app.settings.SwitchItemAdapter;

/**
 * 设置页面开关item
 *
 */
public abstract class SettingItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSwitch;

  /**
   * Stays null until setData assigns it, and getData returns it as-is, so callers must handle
   * null.
   */
  @Bindable
  public SwitchItemAdapter.SwitchItem mData;

  public SettingItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSwitch = tvSwitch;
  }

  @Nullable
  public SwitchItemAdapter.SwitchItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable SwitchItemAdapter.SwitchItem data);

  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the component-taking overloads it delegates to are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.setting_item_switch through DataBindingUtil, with root and
    // attachToRoot behaving as in LayoutInflater.inflate.
    return ViewDataBinding.<SettingItemSwitchBinding>inflateInternal(inflater, R.layout.setting_item_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingItemSwitchBinding>inflateInternal(inflater, R.layout.setting_item_switch, null, false, component);
  }

  public static SettingItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the cast assumes view
    // is the root of a setting_item_switch layout.
    return (SettingItemSwitchBinding)bind(component, view, R.layout.setting_item_switch);
  }
}
