/*
 * Abstract binding for the weal item layout, exposing only a bindable VipWeal and no named views.
 * Every inflate and bind overload resolves to inflateInternal or bind for layout
 * vip_binder_sale_new_weal. When no component is passed, it substitutes the default
 * DataBindingUtil component. Subclasses implement setData to store the value and schedule a
 * rebind.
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
import com.velviria.almanac.feature.vip.bean.VipWeal;

public abstract class VipBinderSaleNewWealBinding extends ViewDataBinding {
  @NonNull
  public static VipBinderSaleNewWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderSaleNewWealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleNewWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached and without parent layout
    // params.
    return ViewDataBinding.<VipBinderSaleNewWealBinding>inflateInternal(inflater, R.layout.vip_binder_sale_new_weal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleNewWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderSaleNewWealBinding>inflateInternal(inflater, R.layout.vip_binder_sale_new_weal, null, false, component);
  }

  public static VipBinderSaleNewWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderSaleNewWealBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (VipBinderSaleNewWealBinding)bind(component, view, R.layout.vip_binder_sale_new_weal);
  }

  @Bindable
  public VipWeal mData;

  public VipBinderSaleNewWealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VipWeal data);

  @Nullable
  public VipWeal getData() {
    return mData;
  }
}
