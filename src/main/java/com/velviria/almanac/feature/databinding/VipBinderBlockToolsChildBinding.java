/*
 * Declares the binding for a single tool item. It exposes the icon image view and one bindable
 * AdContentModel, with setData left abstract for the concrete subclass. The static inflate and
 * bind methods create or attach an instance for R.layout.vip_binder_block_tools_child. They pass
 * the default binding component unless the caller supplies one.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class VipBinderBlockToolsChildBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
  @Bindable
  public AdContentModel mData;
  /**
   * The concrete subclass passes ivIcon from slot 1 of its mapped bindings array.
   */
  public VipBinderBlockToolsChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView ivIcon
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
  public abstract void setData(@Nullable AdContentModel data);
  @Nullable
  public AdContentModel getData() {
    // This returns the value last stored by the subclass's setData, or null before any call.
    return mData;
  }
  @NonNull
  public static VipBinderBlockToolsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipBinderBlockToolsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockToolsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockToolsChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_tools_child, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockToolsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument form inflates with no parent and no attachment, so the root view has no
    // parent layout parameters.
    return ViewDataBinding.<VipBinderBlockToolsChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_tools_child, null, false, component);
  }
  public static VipBinderBlockToolsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VipBinderBlockToolsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from vip_binder_block_tools_child.
    return (VipBinderBlockToolsChildBinding)bind(component, view, R.layout.vip_binder_block_tools_child);
  }
}
