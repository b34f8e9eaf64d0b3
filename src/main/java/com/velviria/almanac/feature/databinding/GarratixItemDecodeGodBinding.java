/*
 * Declares the binding for one garratix_item_decode_god item view, with a single bindable
 * GarraTixDetailX and the icon view that the concrete subclass passes in. Every static inflate and
 * bind overload routes to the library's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given. setItem is left to the subclass.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX;

/**
 * Binding for the garratix_item_decode_god layout. It has one bindable item and exposes the icon
 * view.
 */
public abstract class GarratixItemDecodeGodBinding extends ViewDataBinding {
  /**
   * Holds the current item, which getItem returns as is; it stays null until setItem runs.
   */
  @Bindable
  public GarraTixDetailX mItem;

  @NonNull
  public final ImageView vIvIcon;

  /**
   * The subclass passes a local field count of zero because it observes nothing for changes.
   */
  public GarratixItemDecodeGodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vIvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvIcon = vIvIcon;
  }

  public abstract void setItem(@Nullable GarraTixDetailX item);

  @Nullable
  public GarraTixDetailX getItem() {
    return mItem;
  }

  /**
   * This is the usual list-cell form: the parent supplies layout params, while attachToParent
   * decides whether the view is also added to it.
   */
  @NonNull
  public static GarratixItemDecodeGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemDecodeGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GarratixItemDecodeGodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarratixItemDecodeGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GarratixItemDecodeGodBinding>inflateInternal(inflater, R.layout.garratix_item_decode_god, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GarratixItemDecodeGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout params are not resolved against any parent.
    return ViewDataBinding.<GarratixItemDecodeGodBinding>inflateInternal(inflater, R.layout.garratix_item_decode_god, null, false, component);
  }

  @Deprecated
  public static GarratixItemDecodeGodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from garratix_item_decode_god.
    return (GarratixItemDecodeGodBinding)bind(component, view, R.layout.garratix_item_decode_god);
  }
}
