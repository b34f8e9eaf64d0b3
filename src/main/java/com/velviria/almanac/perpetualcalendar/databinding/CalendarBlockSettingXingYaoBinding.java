/*
 * Typed binding for the calendar_block_setting_xing_yao layout, holding a SettingXingYaoData and
 * six views of the layout as fields. The subclass constructor passes those views in, so they are
 * fixed for the binding's life and callers can use them without findViewById. Every inflate
 * overload ends in the four-argument one, where ViewDataBinding inflates the layout and builds the
 * binding, while bind wraps a view already inflated from this layout. The texts change only when
 * setData is called, and mData and getData hold the last value it received.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData;

/**
 * 星曜设置
 */
public abstract class CalendarBlockSettingXingYaoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which lies along the farthest edge of the views it references so
   * that other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Views from the layout, final and non-null, set once in the constructor and readable directly
   * by callers.
   */
  @NonNull
  public final AppCompatTextView jianChu;

  @NonNull
  public final AppCompatTextView liuYao;

  @NonNull
  public final AppCompatTextView tvLiuYao;

  @NonNull
  public final AppCompatTextView tvZhiShen;

  @NonNull
  public final AppCompatTextView zhiShen;

  @Bindable
  public SettingXingYaoData mData;

  /**
   * _localFieldCount is the count of observable fields the layout expressions watch, and the view
   * arguments must be the matching views from this layout; only a subclass can call this, as the
   * class is abstract.
   */
  public CalendarBlockSettingXingYaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatTextView jianChu, AppCompatTextView liuYao,
      AppCompatTextView tvLiuYao, AppCompatTextView tvZhiShen, AppCompatTextView zhiShen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.jianChu = jianChu;
    this.liuYao = liuYao;
    this.tvLiuYao = tvLiuYao;
    this.tvZhiShen = tvZhiShen;
    this.zhiShen = zhiShen;
  }

  /**
   * CalendarBlockSettingXingYaoBindingImpl stores data and requests a rebind. A null value
   * clears the three texts.
   */
  public abstract void setData(@Nullable SettingXingYaoData data);

  @Nullable
  public SettingXingYaoData getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockSettingXingYaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null root and attachToRoot false, so the root
    // view has no parent layout parameters until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockSettingXingYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent was given, and null if
    // it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component provides the objects on which binding adapters written as instance methods are
   * called.
   */
  @Deprecated
  @NonNull
  public static CalendarBlockSettingXingYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be
    // calendar_block_setting_xing_yao.
    return ViewDataBinding.<CalendarBlockSettingXingYaoBinding>inflateInternal(inflater, R.layout.calendar_block_setting_xing_yao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBlockSettingXingYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockSettingXingYaoBinding>inflateInternal(inflater, R.layout.calendar_block_setting_xing_yao, null, false, component);
  }

  public static CalendarBlockSettingXingYaoBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockSettingXingYaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of calendar_block_setting_xing_yao for the cast to this type to hold.
    return (CalendarBlockSettingXingYaoBinding)bind(component, view, R.layout.calendar_block_setting_xing_yao);
  }
}
