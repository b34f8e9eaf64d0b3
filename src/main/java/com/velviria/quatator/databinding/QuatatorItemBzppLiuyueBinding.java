/*
 * Declares the single data variable, a BzppLiuYue month, for quatator_item_bzpp_liuyue, with an
 * abstract setter and a getter, and static helpers to inflate or bind that layout. The short
 * inflate and bind overloads add DataBindingUtil's default component and call the deprecated
 * overloads, which hold the only inflateInternal and bind calls.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzppLiuYue;

/**
 * Base type for the bzpp liuyue item layout: the month item.
 */
public abstract class QuatatorItemBzppLiuyueBinding extends ViewDataBinding {
  @Bindable
  public BzppLiuYue mData;

  public QuatatorItemBzppLiuyueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's setter stores the value in mData, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable BzppLiuYue data);

  @Nullable
  public BzppLiuYue getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<QuatatorItemBzppLiuyueBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_liuyue, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is the parent only when attachToRoot is true. Otherwise it only supplies layout params.
    return ViewDataBinding.<QuatatorItemBzppLiuyueBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_liuyue, root, attachToRoot, bindingComponent);
  }

  public static QuatatorItemBzppLiuyueBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemBzppLiuyueBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from quatator_item_bzpp_liuyue.
    return (QuatatorItemBzppLiuyueBinding)bind(bindingComponent, view, R.layout.quatator_item_bzpp_liuyue);
  }
}
