/*
 * Abstract data binding for the twelve-hour card, with two bindable variables: the SettingHourData
 * whose list fills the card and the RAdapter that draws it. The setters are abstract;
 * CalendarBlockSettingHourBindingImpl implements them to store the value and schedule a rebind.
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
import com.velviria.almanac.perpetualcalendar.bean.SettingHourData;
import oms.mmc.fast.multitype.RAdapter;

/**
 * 时辰设置：十二时辰列表
 */
public abstract class CalendarBlockSettingHourBinding extends ViewDataBinding {
  @Bindable
  public SettingHourData mData;
  @Bindable
  public RAdapter mAdapter;
  public CalendarBlockSettingHourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Each setter triggers a rebind on its own, which uses whatever the other variable currently
   * holds, null included.
   */
  public abstract void setData(@Nullable SettingHourData data);
  @Nullable
  public SettingHourData getData() {
    return mData;
  }
  public abstract void setAdapter(@Nullable RAdapter adapter);
  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }
  /**
   * Passes DataBindingUtil's default component to the deprecated overload.
   */
  @NonNull
  public static CalendarBlockSettingHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CalendarBlockSettingHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the layout must be calendar_block_setting_hour.
    return ViewDataBinding.<CalendarBlockSettingHourBinding>inflateInternal(inflater, R.layout.calendar_block_setting_hour, root, attachToRoot, component);
  }
}
