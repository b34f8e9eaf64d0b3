/*
 * Declares the typed contract for the connect-balance layout: four named text views, the bindable
 * OrderConnectData held in mData, and static factories that defer to ViewDataBinding with the
 * layout id. The concrete subclass returned by those factories implements setData and pushes the
 * data into the views. getData returns the last value stored and is null until one is set.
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
import com.velviria.almanac.user.bean.OrderConnectData;

public abstract class UserItemOrderConnectBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBalance;

  @NonNull
  public final AppCompatTextView btnFreeDuration;

  @NonNull
  public final AppCompatTextView btnTotalDuration;

  @NonNull
  public final AppCompatTextView tvBalance;

  @Bindable
  public OrderConnectData mData;

  /**
   * Each view argument is stored unchanged in its field. The root, component and local field count
   * go to ViewDataBinding.
   */
  public UserItemOrderConnectBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnBalance, AppCompatTextView btnFreeDuration,
      AppCompatTextView btnTotalDuration, AppCompatTextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBalance = btnBalance;
    this.btnFreeDuration = btnFreeDuration;
    this.btnTotalDuration = btnTotalDuration;
    this.tvBalance = tvBalance;
  }

  public abstract void setData(@Nullable OrderConnectData data);

  @Nullable
  public OrderConnectData getData() {
    return mData;
  }

  @NonNull
  public static UserItemOrderConnectBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component from DataBindingUtil and forwards to the version that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemOrderConnectBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attachment, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemOrderConnectBalanceBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemOrderConnectBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<UserItemOrderConnectBalanceBinding>inflateInternal(inflater, R.layout.user_item_order_connect_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemOrderConnectBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemOrderConnectBalanceBinding>inflateInternal(inflater, R.layout.user_item_order_connect_balance, null, false, component);
  }

  @Deprecated
  public static UserItemOrderConnectBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since the lookup is done by this layout's
    // id.
    return (UserItemOrderConnectBalanceBinding)bind(component, view, R.layout.user_item_order_connect_balance);
  }
}
