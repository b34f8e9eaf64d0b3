/*
 * Declares the binding for garratix_item_main_new_body, with two TextViews, tvName and tvContent,
 * and one bindable GarraTixDetailX item. Static inflate and bind helpers create it for that layout
 * id, using the default component unless one is given. The subclass implements setItem to store
 * the item and schedule the text update.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX;

/**
 * Abstract binding for garratix_item_main_new_body. It shows one item's title and description.
 */
public abstract class GarratixItemMainNewBodyBinding extends ViewDataBinding {
  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GarratixItemMainNewBodyBinding bind(@NonNull View view) {
    // The view must have been inflated from garratix_item_main_new_body, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assigned once in the constructor from the view that the subclass mapped.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Returns the last value given to setItem, or null before any call.
   */
  @Nullable
  public GarraTixDetailX getItem() {
    return item;
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainNewBodyBinding>inflateInternal(inflater, R.layout.garratix_item_main_new_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainNewBodyBinding>inflateInternal(inflater, R.layout.garratix_item_main_new_body, null, false, component);
  }

  @Deprecated
  public static GarratixItemMainNewBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarratixItemMainNewBodyBinding) ViewDataBinding.bind(component, view, R.layout.garratix_item_main_new_body);
  }

  public abstract void setItem(@Nullable GarraTixDetailX item);

  /**
   * Set it through setItem; writing the field directly updates nothing on screen because no dirty
   * bit is set.
   */
  @Bindable
  public GarraTixDetailX item;

  /**
   * The subclass must pass the two TextViews in the order content, then name.
   */
  public GarratixItemMainNewBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }
}
