/*
 * Declares the binding type for the gift block layout. It exposes the title text view and two
 * bindable values, the adapter and the AdBlockModel, whose setters a subclass must implement.
 * Static inflate and bind methods all pass the vip_binder_block_gift layout id to the library. The
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class VipBinderBlockGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public AdBlockModel mData;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observer slots from it, and
   * tvTitle is supplied by the subclass after view mapping.
   */
  public VipBinderBlockGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so that the implementing class controls dirty tracking and rebinding,
   * while the getters only read the stored fields and may return null.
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
  public static VipBinderBlockGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and this binding is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderBlockGiftBinding>inflateInternal(inflater, R.layout.vip_binder_block_gift, root, attachToRoot, component);
  }

  @NonNull
  public static VipBinderBlockGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the gift block standalone, without a parent's
    // layout params.
    return ViewDataBinding.<VipBinderBlockGiftBinding>inflateInternal(inflater, R.layout.vip_binder_block_gift, null, false, component);
  }

  public static VipBinderBlockGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that already exists, and the cast assumes that view was inflated from
    // vip_binder_block_gift.
    return (VipBinderBlockGiftBinding)bind(component, view, R.layout.vip_binder_block_gift);
  }
}
