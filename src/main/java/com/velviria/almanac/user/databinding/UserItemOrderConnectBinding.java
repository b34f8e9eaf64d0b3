/*
 * Declares the typed handle for the connect-order list item layout. It holds seven view references
 * fixed at construction and a bindable ConnectOrder slot. Every inflate and bind factory funnels
 * into the data binding library, which builds the concrete binding for the user_item_order_connect
 * layout. Callers inflate or bind a view, then call setData to push an order into it; the concrete
 * class decides which views receive the text.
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
import com.velviria.almanac.user.bean.ConnectOrder;

public abstract class UserItemOrderConnectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView vATvContent;

  @NonNull
  public final View vLine;

  /**
   * Holds the last order given to setData. The concrete setter is what marks the bindings dirty,
   * so writing this field directly schedules no rebind.
   */
  @Bindable
  public ConnectOrder mData;

  /**
   * Receives views that the library has already located. _localFieldCount is the number of
   * observable fields the concrete class tracks.
   */
  public UserItemOrderConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCopy, AppCompatTextView tvAmount, AppCompatTextView tvAnchor,
      AppCompatTextView tvDate, AppCompatTextView tvOrderSn, AppCompatTextView vATvContent,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.tvAmount = tvAmount;
    this.tvAnchor = tvAnchor;
    this.tvDate = tvDate;
    this.tvOrderSn = tvOrderSn;
    this.vATvContent = vATvContent;
    this.vLine = vLine;
  }

  /**
   * Concrete classes store the order, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable ConnectOrder data);

  @Nullable
  public ConnectOrder getData() {
    return mData;
  }

  /**
   * The overloads without a component argument use the process-wide default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static UserItemOrderConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemOrderConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemOrderConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as it does in LayoutInflater. The library constructs the binding that
    // matches this layout id.
    return ViewDataBinding.<UserItemOrderConnectBinding>inflateInternal(inflater, R.layout.user_item_order_connect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserItemOrderConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemOrderConnectBinding>inflateInternal(inflater, R.layout.user_item_order_connect, null, false, component);
  }

  public static UserItemOrderConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemOrderConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from user_item_order_connect, because the library resolves the
    // binding by that layout id.
    return (UserItemOrderConnectBinding)bind(component, view, R.layout.user_item_order_connect);
  }
}
