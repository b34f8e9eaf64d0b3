/*
 * Declares the data-bound view for calendar_block_vip_weal, which exposes a title view plus two
 * bindable variables: a list adapter and an ad block model. The setters are abstract, so a
 * concrete subclass decides how setting a variable schedules the views to refresh. Every inflate
 * and bind overload resolves to ViewDataBinding with this layout's id, using DataBindingUtil's
 * default component unless a component is passed. The getters only return the last value set,
 * which may be null.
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

public abstract class CalendarBlockVipWealBinding extends ViewDataBinding {
  /**
   * Read back by getAdapter. Subclasses must assign it inside setAdapter for that getter and any
   * rebinding to see the new value.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  /**
   * Passed in by the subclass constructor from the already-mapped views, so it is set before any
   * setter runs.
   */
  @NonNull
  public final TextView tvTitle;

  public CalendarBlockVipWealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * No change reaches the views unless the implementing subclass both stores the value and
   * requests a rebind.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  @NonNull
  public static CalendarBlockVipWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBlockVipWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding type. attachToRoot is
    // honoured directly here, unlike the ViewBinding classes that attach by hand.
    return ViewDataBinding.<CalendarBlockVipWealBinding>inflateInternal(inflater, R.layout.calendar_block_vip_weal, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBlockVipWealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBlockVipWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached with no parent, so the root receives no layout params from a container.
    return ViewDataBinding.<CalendarBlockVipWealBinding>inflateInternal(inflater, R.layout.calendar_block_vip_weal, null, false, component);
  }

  /**
   * Uses the default component, matching the non-deprecated inflate overloads.
   */
  public static CalendarBlockVipWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockVipWealBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id. The cast assumes that id maps to this binding
    // type.
    return (CalendarBlockVipWealBinding)bind(component, view, R.layout.calendar_block_vip_weal);
  }
}
