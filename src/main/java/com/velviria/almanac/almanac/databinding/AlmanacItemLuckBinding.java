/*
 * Declares the luck item's binding with two bindable values, a LuckBinder.GridAdapter and a
 * LuckBinder.LuckItem. Their setters are abstract, so a concrete subclass decides how setting them
 * schedules view updates. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.almanac_item_luck. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.holder.LuckBinder;

public abstract class AlmanacItemLuckBinding extends ViewDataBinding {
  @Bindable
  public LuckBinder.GridAdapter mAdapter;

  @Bindable
  public LuckBinder.LuckItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
   * to ViewDataBinding unchanged.
   */
  public AlmanacItemLuckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable LuckBinder.GridAdapter adapter);

  @Nullable
  public LuckBinder.GridAdapter getAdapter() {
    // Null until a subclass setter stores an adapter.
    return mAdapter;
  }

  public abstract void setItem(@Nullable LuckBinder.LuckItem item);

  @Nullable
  public LuckBinder.LuckItem getItem() {
    return mItem;
  }

  @NonNull
  public static AlmanacItemLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemLuckBinding>inflateInternal(inflater, R.layout.almanac_item_luck, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<AlmanacItemLuckBinding>inflateInternal(inflater, R.layout.almanac_item_luck, null, false, component);
  }

  public static AlmanacItemLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from almanac_item_luck.
    return (AlmanacItemLuckBinding)bind(component, view, R.layout.almanac_item_luck);
  }
}
