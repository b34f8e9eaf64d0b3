/*
 * Abstract binding for the pay-mode item layout, holding one bindable PayModeData value. Every
 * inflate and bind overload ends in inflateInternal or bind with layout vip_binder_pay_mode. The
 * overloads without a component argument pass the default component from DataBindingUtil.
 * Subclasses implement setData to store the value and schedule a rebind.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.PayModeData;

public abstract class VipBinderPayModeBinding extends ViewDataBinding {
  @NonNull
  public static VipBinderPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<VipBinderPayModeBinding>inflateInternal(inflater, R.layout.vip_binder_pay_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipBinderPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderPayModeBinding>inflateInternal(inflater, R.layout.vip_binder_pay_mode, null, false, component);
  }

  public static VipBinderPayModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderPayModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from vip_binder_pay_mode instead of inflating a new one.
    return (VipBinderPayModeBinding)bind(component, view, R.layout.vip_binder_pay_mode);
  }

  @Bindable
  public PayModeData mData;

  public VipBinderPayModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PayModeData data);

  @Nullable
  public PayModeData getData() {
    return mData;
  }
}
