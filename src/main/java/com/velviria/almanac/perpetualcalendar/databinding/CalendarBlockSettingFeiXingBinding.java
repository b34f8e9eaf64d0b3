/*
 * Abstract data binding for the flying-star layout. It exposes the year, month, day and hour
 * JiuGongView fields and the static inflate methods. CalendarBlockSettingFeiXingBindingImpl finds
 * the views and supplies the rebind logic.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.JiuGongView;

/**
 * 飞星设置：年、月、日、时四个九宫
 */
public abstract class CalendarBlockSettingFeiXingBinding extends ViewDataBinding {
  @NonNull
  public final JiuGongView gongYear;
  @NonNull
  public final JiuGongView gongMonth;
  @NonNull
  public final JiuGongView gongDay;
  @NonNull
  public final JiuGongView gongHour;
  /**
   * The four views arrive already found by the subclass and go into final fields, so they stay
   * fixed for the life of the binding; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public CalendarBlockSettingFeiXingBinding(Object _bindingComponent, View _root, int _localFieldCount, JiuGongView gongYear, JiuGongView gongMonth, JiuGongView gongDay, JiuGongView gongHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gongYear = gongYear;
    this.gongMonth = gongMonth;
    this.gongDay = gongDay;
    this.gongHour = gongHour;
  }
  /**
   * Convenience overload that passes DataBindingUtil's default component to the deprecated
   * overload below.
   */
  @NonNull
  public static CalendarBlockSettingFeiXingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CalendarBlockSettingFeiXingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be calendar_block_setting_fei_xing.
    return ViewDataBinding.<CalendarBlockSettingFeiXingBinding>inflateInternal(inflater, R.layout.calendar_block_setting_fei_xing, root, attachToRoot, component);
  }
}
