/*
 * Declares the typed contract for the order ask item layout: nine view fields, the bindable order
 * held in mData, and static factories. Each factory defers to the ViewDataBinding inflate and bind
 * helpers with this layout's id, and those helpers create the concrete subclass. setData is
 * abstract, so that subclass decides how a new order reaches the views. getData returns whatever
 * setData last stored and is null until then.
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
import com.velviria.almanac.user.bean.OrderAskData;

public abstract class UserItemOrderAskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView vATvAskDescTitle;

  @NonNull
  public final AppCompatTextView vATvContent;

  @NonNull
  public final AppCompatTextView vATvLineMoneyTitle;

  @NonNull
  public final AppCompatTextView vATvLineTimeTitle;

  @NonNull
  public final AppCompatTextView vATvOrderNum;

  @NonNull
  public final AppCompatTextView vATvOrderNumTitle;

  @NonNull
  public final AppCompatTextView vATvSeeOrder;

  @NonNull
  public final View vViewLine;

  @Bindable
  public OrderAskData.AskOrder mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The root and component
   * are passed straight to ViewDataBinding, and each view argument is stored unchanged in its
   * field.
   */
  public UserItemOrderAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCopy, AppCompatTextView vATvAskDescTitle, AppCompatTextView vATvContent,
      AppCompatTextView vATvLineMoneyTitle, AppCompatTextView vATvLineTimeTitle,
      AppCompatTextView vATvOrderNum, AppCompatTextView vATvOrderNumTitle,
      AppCompatTextView vATvSeeOrder, View vViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.vATvAskDescTitle = vATvAskDescTitle;
    this.vATvContent = vATvContent;
    this.vATvLineMoneyTitle = vATvLineMoneyTitle;
    this.vATvLineTimeTitle = vATvLineTimeTitle;
    this.vATvOrderNum = vATvOrderNum;
    this.vATvOrderNumTitle = vATvOrderNumTitle;
    this.vATvSeeOrder = vATvSeeOrder;
    this.vViewLine = vViewLine;
  }

  public abstract void setData(@Nullable OrderAskData.AskOrder data);

  @Nullable
  public OrderAskData.AskOrder getData() {
    return mData;
  }

  @NonNull
  public static UserItemOrderAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload only picks the default component from DataBindingUtil and
    // forwards to the version that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemOrderAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the forwarded call inflates detached, as the two-argument overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemOrderAskBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemOrderAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding tied to the new view.
    return ViewDataBinding.<UserItemOrderAskBinding>inflateInternal(inflater, R.layout.user_item_order_ask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemOrderAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemOrderAskBinding>inflateInternal(inflater, R.layout.user_item_order_ask, null, false, component);
  }

  @Deprecated
  public static UserItemOrderAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from this layout; otherwise the lookup by layout id or the cast
    // fails.
    return (UserItemOrderAskBinding)bind(component, view, R.layout.user_item_order_ask);
  }
}
