/*
 * Declares the binding for the garratix_item_decode_vip_intro layout, with one bindable String.
 * Instances come from the static bind or inflate overloads, which pass this layout id to the
 * library. When no component is given, they use DataBindingUtil's default one. setData is left to
 * the concrete subclass, and getData returns the last stored value.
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

/**
 * Binding for the garratix_item_decode_vip_intro layout, with one bindable String. It exposes no
 * view fields because only the root is bound.
 */
public abstract class GarratixItemDecodeVipIntroBinding extends ViewDataBinding {
  /**
   * Holds the text last passed to setData; it stays null until then.
   */
  @Bindable
  public String mData;

  /**
   * Takes no view arguments because the bound view is the layout root, which the subclass keeps
   * itself.
   */
  public GarratixItemDecodeVipIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public static GarratixItemDecodeVipIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemDecodeVipIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from garratix_item_decode_vip_intro.
    return (GarratixItemDecodeVipIntroBinding)bind(component, view, R.layout.garratix_item_decode_vip_intro);
  }

  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; with attachToRoot true, the result is also added to
   * root.
   */
  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GarratixItemDecodeVipIntroBinding)ViewDataBinding.<GarratixItemDecodeVipIntroBinding>inflateInternal(inflater, R.layout.garratix_item_decode_vip_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the caller to place the returned root view itself.
    return (GarratixItemDecodeVipIntroBinding)ViewDataBinding.<GarratixItemDecodeVipIntroBinding>inflateInternal(inflater, R.layout.garratix_item_decode_vip_intro, null, false, component);
  }
}
