/*
 * Declares the typed handle for the almanac_item_compass_hd layout. It holds four view references
 * (a button text, a compass image, a color text and a name text) and two bindable values, an
 * unlock flag and a Compass item. The static inflate and bind methods create or attach the handle
 * through ViewDataBinding, which returns the concrete subclass. That subclass implements the
 * setters and writes the values into the views. The getters only return whatever the last setter
 * stored.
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

public abstract class AlmanacItemCompassHdBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters; a null unlock flag counts as false when the lock icon is
   * updated.
   */
  @Bindable public Boolean mIsUnLock;
  @Bindable public Compass mData;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives views the subclass has already pulled from its bindings array; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  public AlmanacItemCompassHdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnButton, AppCompatImageView ivCompass, AppCompatTextView tvColor,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnButton = btnButton;
    this.ivCompass = ivCompass;
    this.tvColor = tvColor;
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
   * The parent supplies layout params, and attachToRoot decides whether the inflated row is also
   * added to it.
   */
  @NonNull
  public static AlmanacItemCompassHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCompassHdBinding>inflateInternal(inflater, R.layout.almanac_item_compass_hd, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCompassHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached until the caller adds it somewhere.
    return ViewDataBinding.<AlmanacItemCompassHdBinding>inflateInternal(inflater, R.layout.almanac_item_compass_hd, null, false, component);
  }

  public static AlmanacItemCompassHdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCompassHdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_item_compass_hd.
    return (AlmanacItemCompassHdBinding)bind(component, view, R.layout.almanac_item_compass_hd);
  }
}
