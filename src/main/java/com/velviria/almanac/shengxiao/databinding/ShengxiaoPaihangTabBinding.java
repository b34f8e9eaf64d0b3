/*
 * Declares the data-binding contract for the shengxiao_paihang_tab layout. It exposes the
 * RecyclerView plus two bindable variables, adapter and vm, whose setters are left abstract for
 * the concrete binding. The inflate and bind helpers without a component use DataBindingUtil's
 * default component and route through the deprecated overloads, which pass it explicitly to the
 * base class lookup by layout ID.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoPaihangTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Last adapter passed to setAdapter. It stays null until set, and getAdapter returns it
   * unchanged.
   */
  @Bindable
  public RAdapter mAdapter;

  /**
   * Last view model passed to setVm. The concrete binding reads list data from it when rebinding.
   */
  @Bindable
  public ShengXiaoPeiDuiVm mVm;

  public ShengxiaoPaihangTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Implementations must store the adapter and mark it dirty so the next rebind passes it to the
   * list.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must store the view model and mark it dirty. A new vm changes which list data
   * the rebind reads.
   */
  public abstract void setVm(@Nullable ShengXiaoPeiDuiVm vm);

  @Nullable
  public ShengXiaoPeiDuiVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned type comes from the binding registered for shengxiao_paihang_tab, so that
    // layout must map to a ShengxiaoPaihangTabBinding subclass.
    return ViewDataBinding.<ShengxiaoPaihangTabBinding>inflateInternal(inflater, R.layout.shengxiao_paihang_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoPaihangTabBinding>inflateInternal(inflater, R.layout.shengxiao_paihang_tab, null, false, component);
  }

  public static ShengxiaoPaihangTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoPaihangTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if view belongs to a layout bound to a different class.
    return (ShengxiaoPaihangTabBinding)bind(component, view, R.layout.shengxiao_paihang_tab);
  }
}
