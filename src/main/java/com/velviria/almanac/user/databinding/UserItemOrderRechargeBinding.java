/*
 * Declares the recharge-order item binding. It holds six view references fixed at construction and
 * a bindable RechargeOrder. Its static inflate and bind factories hand the
 * user_item_order_recharge layout to the data binding library. Callers push an order with setData,
 * and the concrete class decides which views get text. Unlike the connect-order item, it has no
 * anchor view.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.RechargeOrder;

/**
 * 充值订单项布局
 */
public abstract class UserItemOrderRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView vATvContent;

  @NonNull
  public final View vLine;

  /**
   * Only assigning through setData marks the bindings dirty; writing this field directly schedules
   * no rebind.
   */
  @Bindable
  public RechargeOrder mData;

  /**
   * Views arrive already located. _localFieldCount is the number of observable fields tracked,
   * which is zero for the concrete class.
   */
  public UserItemOrderRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCopy, AppCompatTextView tvAmount,
      AppCompatTextView tvDate, AppCompatTextView tvOrderSn, AppCompatTextView vATvContent,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderSn = tvOrderSn;
    this.vATvContent = vATvContent;
    this.vLine = vLine;
  }

  /**
   * Concrete classes store the order, set a dirty bit and request a rebind.
   */
  public abstract void setData(@Nullable RechargeOrder data);

  @Nullable
  public RechargeOrder getData() {
    return mData;
  }

  @NonNull
  public static UserItemOrderRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemOrderRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemOrderRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as it does in LayoutInflater, and the library constructs the binding
    // for this layout id.
    return ViewDataBinding.<UserItemOrderRechargeBinding>inflateInternal(inflater, R.layout.user_item_order_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserItemOrderRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemOrderRechargeBinding>inflateInternal(inflater, R.layout.user_item_order_recharge, null, false, component);
  }

  public static UserItemOrderRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemOrderRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_item_order_recharge, since the library resolves the binding by
    // that id.
    return (UserItemOrderRechargeBinding)bind(component, view, R.layout.user_item_order_recharge);
  }
}
