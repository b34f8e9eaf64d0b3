/*
 * Declares the typed handle for the almanac_item_compass_info layout. It exposes a lock button and
 * an info container, plus two bindable values: a VIP flag and a CompassParseData item. The static
 * inflate and bind methods build or attach the handle through ViewDataBinding, which returns the
 * concrete subclass. That subclass implements both setters and updates the views from them. The
 * getters only return what the last setter stored.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.CompassParseData;

public abstract class AlmanacItemCompassInfoBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters; a null VIP flag counts as false when the lock button and
   * info container are updated.
   */
  @Bindable public Boolean mIsVip;
  @Bindable public CompassParseData mData;

  @NonNull
  public final AppCompatButton btnLock;

  @NonNull
  public final LinearLayoutCompat vInfoL;

  /**
   * Receives the button and container already pulled from the subclass's bindings array;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  public AlmanacItemCompassInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLock, LinearLayoutCompat vInfoL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.vInfoL = vInfoL;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setData(@Nullable CompassParseData data);

  @Nullable
  public CompassParseData getData() {
    return mData;
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the inflated row is also
   * added to it.
   */
  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCompassInfoBinding>inflateInternal(inflater, R.layout.almanac_item_compass_info, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned row.
    return ViewDataBinding.<AlmanacItemCompassInfoBinding>inflateInternal(inflater, R.layout.almanac_item_compass_info, null, false, component);
  }

  public static AlmanacItemCompassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCompassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_item_compass_info.
    return (AlmanacItemCompassInfoBinding)bind(component, view, R.layout.almanac_item_compass_info);
  }
}
