package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;

public abstract class AlmanacBinderZeriHighMonthDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes zero.
   */
  public AlmanacBinderZeriHighMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderZeriHighMonthDayBinding>inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderZeriHighMonthDayBinding>inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_day, null, false, component);
  }

  public static AlmanacBinderZeriHighMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriHighMonthDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by this layout id, and the result is cast to this type.
    return (AlmanacBinderZeriHighMonthDayBinding)bind(component, view, R.layout.almanac_binder_zeri_high_month_day);
  }
}
