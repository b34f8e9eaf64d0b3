/*
 * Declares the typed handle for the VIP weal block layout, with a title view plus a bindable
 * multi-type adapter and ad block model. The setters are abstract, so the concrete subclass stores
 * each value and schedules the redraw; the getters only return the fields. Static inflate and bind
 * methods produce an instance from the layout resource or from an existing view, passing the
 * default binding component when the caller supplies none.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class AlmanacBlockVipWealBinding extends ViewDataBinding {
  /**
   * Its text follows the title read from mData.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Read by getData; it is written only through the subclass setter, so each change also triggers
   * a rebind.
   */
  @Bindable
  public AdBlockModel mData;

  public AlmanacBlockVipWealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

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
  public static AlmanacBlockVipWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and with attachToRoot true it also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBlockVipWealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBlockVipWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view has no container layout params and is not attached.
    return ViewDataBinding.<AlmanacBlockVipWealBinding>inflateInternal(inflater, R.layout.almanac_block_vip_weal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBlockVipWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBlockVipWealBinding>inflateInternal(inflater, R.layout.almanac_block_vip_weal, root, attachToRoot, component);
  }

  public static AlmanacBlockVipWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBlockVipWealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (AlmanacBlockVipWealBinding)bind(component, view, R.layout.almanac_block_vip_weal);
  }
}
