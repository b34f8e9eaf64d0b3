/*
 * Declares the bindable surface of the weal child card layout. It has no named views and holds a
 * single AdContentModel variable. Every inflate and bind overload resolves to the
 * vip_binder_block_weal_child layout id. setData is left to the subclass, which also schedules the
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

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class VipBinderBlockWealChildBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setData; getData returns it whether or not the views have been
   * updated yet.
   */
  @Bindable
  public AdContentModel mData;

  public VipBinderBlockWealChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches the data binding runtime through this call or the next, with the
    // layout id fixed.
    return ViewDataBinding.<VipBinderBlockWealChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_weal_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockWealChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_weal_child, null, false, component);
  }

  public static VipBinderBlockWealChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockWealChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from vip_binder_block_weal_child.
    return (VipBinderBlockWealChildBinding)bind(component, view, R.layout.vip_binder_block_weal_child);
  }
}
