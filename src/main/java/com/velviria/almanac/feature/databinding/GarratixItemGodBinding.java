/*
 * Declares the binding for the garratix_item_god layout, with two bindable values, the item and a
 * selection flag, plus the icon view that the concrete subclass supplies. Every static inflate and
 * bind overload reaches the library's inflateInternal or bind with this layout id, falling back to
 * DataBindingUtil's default component. setItem and setIsSelect are left to the subclass, and the
 * getters return whatever was last stored.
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
 * Binding for the garratix_item_god layout. Its bindable variables are item and isSelect, and it
 * exposes the icon view.
 */
public abstract class GarratixItemGodBinding extends ViewDataBinding {
  /**
   * The icon view is fixed at construction.
   */
  @NonNull
  public final ImageView vIvIcon;

  /**
   * Holds the item last passed to setItem; it stays null until then.
   */
  @Bindable
  public GarraTixDetailX mItem;

  /**
   * It is boxed, so it has three states: true, false, and null before setIsSelect runs. Code that
   * unboxes it must handle null.
   */
  @Bindable
  public Boolean mIsSelect;

  public GarratixItemGodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vIvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvIcon = vIvIcon;
  }

  public abstract void setItem(@Nullable GarraTixDetailX item);

  @Nullable
  public GarraTixDetailX getItem() {
    return mItem;
  }

  @NonNull
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no default body, so mIsSelect changes only through the subclass's override or a
   * direct field write.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GarratixItemGodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GarratixItemGodBinding>inflateInternal(inflater, R.layout.garratix_item_god, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the caller to add the returned view.
    return ViewDataBinding.<GarratixItemGodBinding>inflateInternal(inflater, R.layout.garratix_item_god, null, false, component);
  }

  @Deprecated
  public static GarratixItemGodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from garratix_item_god.
    return (GarratixItemGodBinding)bind(component, view, R.layout.garratix_item_god);
  }
}
