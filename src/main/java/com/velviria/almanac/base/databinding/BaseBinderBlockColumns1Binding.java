/*
 * Declares the view and variable surface of the base_binder_block_columns1 layout: the
 * RecyclerView rvBlock plus two bindable variables, adapter and data. Their setters are abstract,
 * so the implementing subclass supplies both the storage and the rebinding. Every static inflate
 * or bind helper ends in ViewDataBinding.inflateInternal or bind with this layout's ID. Helpers
 * without a component argument pass DataBindingUtil's default component, and the instance returned
 * is whatever binding class the data-binding runtime registers for the layout.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class BaseBinderBlockColumns1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBlock;

  /**
   * Read back by getAdapter; write it through setAdapter, because a direct assignment schedules no
   * rebind and the RecyclerView keeps its old contents.
   */
  @Bindable
  public BaseMultiTypeAdapter adapter;

  @Bindable
  public AdBlockModel data;

  public BaseBinderBlockColumns1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlock = rvBlock;
  }

  /**
   * An implementation must store the value and request a rebind so that rvBlock picks up the
   * change.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return data;
  }

  @NonNull
  public static BaseBinderBlockColumns1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBinderBlockColumns1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBinderBlockColumns1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBinderBlockColumns1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBinderBlockColumns1Binding>inflateInternal(inflater, R.layout.base_binder_block_columns1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBinderBlockColumns1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseBinderBlockColumns1Binding>inflateInternal(inflater, R.layout.base_binder_block_columns1, null, false, component);
  }

  @Deprecated
  public static BaseBinderBlockColumns1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime mapped this view to the columns1 binding class.
    return (BaseBinderBlockColumns1Binding)bind(component, view, R.layout.base_binder_block_columns1);
  }
}
