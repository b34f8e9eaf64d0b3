/*
 * Declares the binding for a single wallpaper item. It exposes the icon image view and one
 * bindable AdContentModel, with setData abstract so the concrete subclass turns a new model into
 * view updates. The static inflate and bind methods create or attach an instance for
 * R.layout.vip_binder_block_wallpaper_child, using the default binding component unless the caller
 * passes one. getData returns whatever setData last stored, or null before the first call.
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

public abstract class VipBinderBlockWallpaperChildBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
  @Bindable
  public AdContentModel mData;
  /**
   * The subclass passes ivIcon from its mapped bindings array and forwards the local field count
   * to ViewDataBinding unchanged.
   */
  public VipBinderBlockWallpaperChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
  public abstract void setData(@Nullable AdContentModel data);
  @Nullable
  public AdContentModel getData() {
    return mData;
  }
  @NonNull
  public static VipBinderBlockWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipBinderBlockWallpaperChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockWallpaperChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_wallpaper_child, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<VipBinderBlockWallpaperChildBinding>inflateInternal(inflater, R.layout.vip_binder_block_wallpaper_child, null, false, component);
  }
  public static VipBinderBlockWallpaperChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VipBinderBlockWallpaperChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from vip_binder_block_wallpaper_child.
    return (VipBinderBlockWallpaperChildBinding)bind(component, view, R.layout.vip_binder_block_wallpaper_child);
  }
}
