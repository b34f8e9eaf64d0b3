/*
 * Typed binding for the calendar_block_setting_jin_fu_jing layout, holding the
 * SettingJinFuJingData that the layout shows. Every inflate overload ends in the four-argument
 * one, which has ViewDataBinding inflate the layout and build the concrete binding, while bind
 * wraps a view already inflated from that layout. Data reaches the views only through setData, so
 * mData and getData report the last value handed to it.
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
import com.velviria.almanac.perpetualcalendar.bean.SettingJinFuJingData;

/**
 * 金斧经设置
 */
public abstract class CalendarBlockSettingJinFuJingBinding extends ViewDataBinding {
  @Bindable
  public SettingJinFuJingData mData;

  /**
   * _localFieldCount is the number of observable fields the layout expressions watch; the class is
   * abstract, so only a subclass can call this.
   */
  public CalendarBlockSettingJinFuJingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * CalendarBlockSettingJinFuJingBindingImpl stores data and requests a rebind. A null value
   * clears the texts.
   */
  public abstract void setData(@Nullable SettingJinFuJingData data);

  @Nullable
  public SettingJinFuJingData getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockSettingJinFuJingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root and attachToRoot false, so the root view
    // gets no layout parameters from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockSettingJinFuJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set with DataBindingUtil.setDefaultComponent and is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies the objects that binding adapters written as instance methods are called
   * on.
   */
  @Deprecated
  @NonNull
  public static CalendarBlockSettingJinFuJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be
    // calendar_block_setting_jin_fu_jing.
    return ViewDataBinding.<CalendarBlockSettingJinFuJingBinding>inflateInternal(inflater, R.layout.calendar_block_setting_jin_fu_jing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBlockSettingJinFuJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockSettingJinFuJingBinding>inflateInternal(inflater, R.layout.calendar_block_setting_jin_fu_jing, null, false, component);
  }

  public static CalendarBlockSettingJinFuJingBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockSettingJinFuJingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of calendar_block_setting_jin_fu_jing for the cast to this type to hold.
    return (CalendarBlockSettingJinFuJingBinding)bind(component, view, R.layout.calendar_block_setting_jin_fu_jing);
  }
}
