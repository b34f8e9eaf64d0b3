/*
 * Declares the binding for the wallpaper block layout, with a title text view and two bindable
 * slots: a multi-type adapter and an AdBlockModel. Both setters are abstract, and the concrete
 * subclass turns them into view updates. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.vip_binder_block_wallpaper, and bind attaches to a
 * view already inflated from it. The getters return the last stored value, or null before a setter
 * has run.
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

public abstract class VipBinderBlockWallpaperBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  @Bindable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;
  @Bindable
  public AdBlockModel mData;
  /**
   * tvTitle must be the view the subclass found at slot 1 of its mapped bindings.
   */
  public VipBinderBlockWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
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
  public static VipBinderBlockWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VipBinderBlockWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload funnels into this call or its sibling, so the layout resource is named
    // in these two calls alone.
    return ViewDataBinding.<VipBinderBlockWallpaperBinding>inflateInternal(inflater, R.layout.vip_binder_block_wallpaper, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static VipBinderBlockWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockWallpaperBinding>inflateInternal(inflater, R.layout.vip_binder_block_wallpaper, null, false, component);
  }
  public static VipBinderBlockWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VipBinderBlockWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from vip_binder_block_wallpaper.
    return (VipBinderBlockWallpaperBinding)bind(component, view, R.layout.vip_binder_block_wallpaper);
  }
}
