/*
 * Declares the binding for the tools block layout. It holds the title text view and two bindable
 * slots, a multi-type adapter and an AdBlockModel. Their setters are abstract, so the concrete
 * subclass decides how a change reaches the views. Instances come from the static inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.vip_binder_block_tools, or from bind for a view already inflated from that layout. The
 * getters return whatever the subclass setters last stored, which is null until a setter runs.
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

import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class VipBinderBlockToolsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  @Bindable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;
  @Bindable
  public AdBlockModel mData;
  /**
   * The subclass supplies tvTitle from its mapped bindings array, and the local field count goes
   * straight to ViewDataBinding.
   */
  public VipBinderBlockToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);
  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }
  public abstract void setData(@Nullable AdBlockModel data);
  @Nullable
  public AdBlockModel getData() {
    return mData;
  }
  @NonNull
  public static VipBinderBlockToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipBinderBlockToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, so changing the layout resource in this one call changes
    // every overload.
    return ViewDataBinding.<VipBinderBlockToolsBinding>inflateInternal(inflater, R.layout.vip_binder_block_tools, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockToolsBinding>inflateInternal(inflater, R.layout.vip_binder_block_tools, null, false, component);
  }
  public static VipBinderBlockToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VipBinderBlockToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from vip_binder_block_tools.
    return (VipBinderBlockToolsBinding)bind(component, view, R.layout.vip_binder_block_tools);
  }
}
