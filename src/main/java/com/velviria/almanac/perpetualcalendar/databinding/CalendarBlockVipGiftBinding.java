/*
 * Abstract data binding for the calendar_block_vip_gift layout. It exposes tvTitle and two
 * bindable variables, a BaseMultiTypeAdapter and an AdBlockModel. Their setters are left to a
 * subclass, which also schedules the rebind. The static inflate and bind methods without a
 * component fall back to DataBindingUtil's default component. The overloads that take one delegate
 * to ViewDataBinding with this layout's resource ID.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class CalendarBlockVipGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written through setAdapter, which in the implementation also marks the binding dirty.
   * Assigning the field directly skips that rebind.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Same rule as mAdapter: update it through setData so the title and list are refreshed.
   */
  @Bindable
  public AdBlockModel mData;

  public CalendarBlockVipGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CalendarBlockVipGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBlockVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates calendar_block_vip_gift and returns the binding registered for that
    // layout.
    return ViewDataBinding.<CalendarBlockVipGiftBinding>inflateInternal(inflater, R.layout.calendar_block_vip_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBlockVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockVipGiftBinding>inflateInternal(inflater, R.layout.calendar_block_vip_gift, null, false, component);
  }

  @Deprecated
  public static CalendarBlockVipGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for calendar_block_vip_gift being of this type.
    return (CalendarBlockVipGiftBinding)bind(component, view, R.layout.calendar_block_vip_gift);
  }
}
