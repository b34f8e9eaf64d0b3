/*
 * Declares the binding for garratix_item_main_new_title, whose only bindable value is the name
 * string. Static inflate and bind helpers create it for that layout id, using DataBindingUtil's
 * default component unless one is given. The subclass implements setName to store the string and
 * schedule the text update.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

/**
 * Abstract binding for garratix_item_main_new_title. Its only variable is the name string.
 */
public abstract class GarratixItemMainNewTitleBinding extends ViewDataBinding {
  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GarratixItemMainNewTitleBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from garratix_item_main_new_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getName() {
    // Returns the last string passed to setName, or null before that.
    return name;
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainNewTitleBinding>inflateInternal(inflater, R.layout.garratix_item_main_new_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainNewTitleBinding>inflateInternal(inflater, R.layout.garratix_item_main_new_title, null, false, component);
  }

  @Deprecated
  public static GarratixItemMainNewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarratixItemMainNewTitleBinding) ViewDataBinding.bind(component, view, R.layout.garratix_item_main_new_title);
  }

  public abstract void setName(@Nullable String name);

  /**
   * Change it through setName; a direct write sets no dirty bit, so the text stays as it was.
   */
  @Bindable
  public String name;

  public GarratixItemMainNewTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
