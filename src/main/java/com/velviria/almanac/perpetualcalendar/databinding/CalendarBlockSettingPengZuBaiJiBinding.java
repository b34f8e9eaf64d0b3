/*
 * Typed binding for the calendar_block_setting_peng_zu_bai_ji layout and the SettingPengZuData it
 * displays. The inflate overloads all reach the four-argument one, where ViewDataBinding inflates
 * the layout and creates the matching binding, and bind attaches a binding to a view that was
 * already inflated from it. The views change only when setData is called; mData and getData then
 * give back that same value.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.SettingPengZuData;

/**
 * 彭祖百忌设置
 */
public abstract class CalendarBlockSettingPengZuBaiJiBinding extends ViewDataBinding {
  @Bindable
  public SettingPengZuData mData;

  /**
   * _localFieldCount counts the observable fields that the layout's expressions listen to; since
   * the class is abstract, only a subclass constructor reaches this.
   */
  public CalendarBlockSettingPengZuBaiJiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * CalendarBlockSettingPengZuBaiJiBindingImpl stores data and requests a rebind. A null value
   * clears the text.
   */
  public abstract void setData(@Nullable SettingPengZuData data);

  @Nullable
  public SettingPengZuData getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockSettingPengZuBaiJiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the root view has no parent layout parameters until it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockSettingPengZuBaiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component provides instances for binding adapters that are declared as instance methods.
   */
  @Deprecated
  @NonNull
  public static CalendarBlockSettingPengZuBaiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be
    // calendar_block_setting_peng_zu_bai_ji.
    return ViewDataBinding.<CalendarBlockSettingPengZuBaiJiBinding>inflateInternal(inflater, R.layout.calendar_block_setting_peng_zu_bai_ji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBlockSettingPengZuBaiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockSettingPengZuBaiJiBinding>inflateInternal(inflater, R.layout.calendar_block_setting_peng_zu_bai_ji, null, false, component);
  }

  public static CalendarBlockSettingPengZuBaiJiBinding bind(@NonNull View view) {
    // Passes the same default component that the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockSettingPengZuBaiJiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of calendar_block_setting_peng_zu_bai_ji for the cast to this type to hold.
    return (CalendarBlockSettingPengZuBaiJiBinding)bind(component, view, R.layout.calendar_block_setting_peng_zu_bai_ji);
  }
}
