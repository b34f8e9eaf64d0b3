/*
 * Data-binding base for the solar-term health child layout: it holds the icon ImageView and the
 * Drawable variable, and offers inflate and bind factories. The data-binding library creates the
 * concrete Impl subclass for this layout, which implements setData and copies the drawable into
 * ivIcon during its binding pass.
 */
package com.velviria.almanac.health.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.health.R;

/**
 * Binding for the alc_item_solar_terms_health_child layout. The icon of one health category of a solar term.
 */
public abstract class AlcItemSolarTermsHealthChildBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  /**
   * Last drawable passed to setData; getData returns it, and the Impl applies it to ivIcon on the
   * next binding pass.
   */
  @Bindable
  public Drawable mData;

  /**
   * Called by the Impl with the views it found; the Impl passes 0 for _localFieldCount because it
   * observes no fields.
   */
  public AlcItemSolarTermsHealthChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The Impl stores the drawable, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable Drawable data);

  @Nullable
  public Drawable getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from alc_item_solar_terms_health_child; a view from another
   * layout does not map to this class.
   */
  public static AlcItemSolarTermsHealthChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding library for the binding
    // registered for this layout id.
    return ViewDataBinding.<AlcItemSolarTermsHealthChildBinding>inflateInternal(inflater, R.layout.alc_item_solar_terms_health_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcItemSolarTermsHealthChildBinding>inflateInternal(inflater, R.layout.alc_item_solar_terms_health_child, null, false, component);
  }

  @Deprecated
  public static AlcItemSolarTermsHealthChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id; the cast holds because that layout maps to this class.
    return (AlcItemSolarTermsHealthChildBinding)bind(component, view, R.layout.alc_item_solar_terms_health_child);
  }
}
