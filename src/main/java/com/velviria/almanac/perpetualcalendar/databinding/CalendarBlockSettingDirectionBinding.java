/*
 * Declares the data-binding type for the direction setting layout. It exposes six text views and a
 * guideline as final fields and holds a bindable SettingDirectionData in mData. The concrete
 * subclass supplies setData, which stores mData and refreshes the views. Each inflate and bind
 * variant ends in the ViewDataBinding helpers with this layout's id, and uses the default binding
 * component when the caller does not pass one.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.SettingDirectionData;

/**
 * 方向设置
 */
public abstract class CalendarBlockSettingDirectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView caiShen;

  @NonNull
  public final AppCompatTextView fuShen;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatTextView shengMen;

  @NonNull
  public final AppCompatTextView xiShen;

  @NonNull
  public final AppCompatTextView yangGui;

  @NonNull
  public final AppCompatTextView yinGui;

  /**
   * Written by the subclass's setData and returned as-is by getData; it stays null until data is
   * set.
   */
  @Bindable
  public SettingDirectionData mData;

  public CalendarBlockSettingDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView caiShen, AppCompatTextView fuShen, Guideline guide,
      AppCompatTextView shengMen, AppCompatTextView xiShen, AppCompatTextView yangGui,
      AppCompatTextView yinGui) {
    // The local field count is passed through to ViewDataBinding, which sizes its tracking of
    // observable fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.caiShen = caiShen;
    this.fuShen = fuShen;
    this.guide = guide;
    this.shengMen = shengMen;
    this.xiShen = xiShen;
    this.yangGui = yangGui;
    this.yinGui = yinGui;
  }

  public abstract void setData(@Nullable SettingDirectionData data);

  @Nullable
  public SettingDirectionData getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockSettingDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockSettingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBlockSettingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; the cast to this type relies on the layout id
    // belonging to this binding.
    return ViewDataBinding.<CalendarBlockSettingDirectionBinding>inflateInternal(inflater, R.layout.calendar_block_setting_direction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBlockSettingDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<CalendarBlockSettingDirectionBinding>inflateInternal(inflater, R.layout.calendar_block_setting_direction, null, false, component);
  }

  public static CalendarBlockSettingDirectionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockSettingDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass's bind is given this layout's id, and the result is cast to this type, so the
    // view must come from this layout.
    return (CalendarBlockSettingDirectionBinding)bind(component, view, R.layout.calendar_block_setting_direction);
  }
}
