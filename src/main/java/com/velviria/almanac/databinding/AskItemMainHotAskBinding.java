/*
 * Holds the single text view of the ask_item_main_hot_ask layout and a HotAsk variable, with
 * static factories that inflate or bind that layout. Overloads that take no component use
 * DataBindingUtil's default component. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id. The concrete subclass supplies tvAsk and implements setData.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.HotAsk;

public abstract class AskItemMainHotAskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAsk;

  /**
   * Current item, returned by getData. It is written through setData, which also schedules the
   * text update.
   */
  @Bindable
  public HotAsk mData;

  /**
   * tvAsk arrives already located in the inflated view tree. A local field count of zero means no
   * observable fields are watched.
   */
  public AskItemMainHotAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAsk = tvAsk;
  }

  @Nullable
  public HotAsk getData() {
    return mData;
  }

  public abstract void setData(@Nullable HotAsk data);

  @NonNull
  public static AskItemMainHotAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the view gets root's layout params but is not added to it, so the
   * caller adds it later.
   */
  @NonNull
  public static AskItemMainHotAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemMainHotAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskItemMainHotAskBinding>inflateInternal(inflater, R.layout.ask_item_main_hot_ask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AskItemMainHotAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskItemMainHotAskBinding>inflateInternal(inflater, R.layout.ask_item_main_hot_ask, null, false, component);
  }

  /**
   * The view must be the root of an ask_item_main_hot_ask layout. The default component is used.
   */
  public static AskItemMainHotAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemMainHotAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (AskItemMainHotAskBinding)bind(component, view, R.layout.ask_item_main_hot_ask);
  }
}
