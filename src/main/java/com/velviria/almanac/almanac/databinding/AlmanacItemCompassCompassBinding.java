/*
 * Declares the typed handle for the almanac_item_compass_compass layout. It holds three view
 * references (a button text, a compass image and a name text) and two bindable values, an unlock
 * flag and a Compass item. The static inflate and bind methods create or attach the handle through
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the two setters
 * and pushes the values into the views. Callers set the values after getting an instance, and the
 * getters only report what the last setter stored.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.Compass;

public abstract class AlmanacItemCompassCompassBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters. Null is allowed and counts as false when the lock icon
   * is updated.
   */
  @Bindable public Boolean mIsUnLock;
  @Bindable public Compass mData;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives the views the subclass has already located; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public AlmanacItemCompassCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnButton, AppCompatImageView ivCompass, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnButton = btnButton;
    this.ivCompass = ivCompass;
    this.tvName = tvName;
  }

  public abstract void setIsUnLock(@Nullable Boolean isUnLock);

  @Nullable
  public Boolean getIsUnLock() {
    return mIsUnLock;
  }

  public abstract void setData(@Nullable Compass data);

  @Nullable
  public Compass getData() {
    return mData;
  }

  /**
   * Passing a parent lets the row's layout params be resolved against root, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCompassCompassBinding>inflateInternal(inflater, R.layout.almanac_item_compass_compass, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<AlmanacItemCompassCompassBinding>inflateInternal(inflater, R.layout.almanac_item_compass_compass, null, false, component);
  }

  public static AlmanacItemCompassCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCompassCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_item_compass_compass.
    return (AlmanacItemCompassCompassBinding)bind(component, view, R.layout.almanac_item_compass_compass);
  }
}
