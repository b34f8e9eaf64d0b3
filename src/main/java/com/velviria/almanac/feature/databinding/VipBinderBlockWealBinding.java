/*
 * Declares the bindable surface of the weal block layout: a title text view plus the adapter and
 * AdBlockModel variables that the subclass binds. Every inflate and bind overload passes the
 * vip_binder_block_weal layout id to the data binding runtime. Callers then assign the variables
 * through setAdapter and setData.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class VipBinderBlockWealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the value last passed to setAdapter; getAdapter returns it even before any rebind has
   * run.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  public VipBinderBlockWealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind along with storing the
   * value.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  @NonNull
  public static VipBinderBlockWealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderBlockWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinderBlockWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end in this call or the one below, with the layout id fixed.
    return ViewDataBinding.<VipBinderBlockWealBinding>inflateInternal(inflater, R.layout.vip_binder_block_weal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBinderBlockWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockWealBinding>inflateInternal(inflater, R.layout.vip_binder_block_weal, null, false, component);
  }

  public static VipBinderBlockWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockWealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vip_binder_block_weal.
    return (VipBinderBlockWealBinding)bind(component, view, R.layout.vip_binder_block_weal);
  }
}
