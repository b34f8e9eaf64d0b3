/*
 * Abstract data binding for one row of the hour list, with a single bindable ShiChen. setData is
 * implemented in CalendarBlockSettingHourItemBindingImpl, which stores the value and schedules the
 * rebind that writes the row's texts. getData returns the last value set.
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
import com.velviria.almanac.base.bean.ShiChen;

/**
 * 时辰设置中的一个时辰：名称与吉凶
 */
public abstract class CalendarBlockSettingHourItemBinding extends ViewDataBinding {
  @Bindable
  public ShiChen mData;
  public CalendarBlockSettingHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Accepts null, which the rebind turns into two cleared texts.
   */
  public abstract void setData(@Nullable ShiChen data);
  @Nullable
  public ShiChen getData() {
    return mData;
  }
  @NonNull
  public static CalendarBlockSettingHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CalendarBlockSettingHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be calendar_block_setting_hour_item.
    return ViewDataBinding.<CalendarBlockSettingHourItemBinding>inflateInternal(inflater, R.layout.calendar_block_setting_hour_item, root, attachToRoot, component);
  }
}
