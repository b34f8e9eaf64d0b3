/*
 * Declares the binding for garratix_item_main_new. Static inflate and bind helpers create a
 * concrete binding for that layout id, and four bindable fields hold a title adapter, a body
 * adapter and their two lists. Subclasses implement the four setters, which store the value and
 * trigger a rebind. The getters return the stored fields and give null until they are set.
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
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter;

import java.util.List;

/**
 * Abstract binding for garratix_item_main_new. It holds two adapter-and-list pairs, one for the
 * title row and one for the body.
 */
public abstract class GarratixItemMainNewBinding extends ViewDataBinding {
  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that never set one need not supply
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GarratixItemMainNewBinding bind(@NonNull View view) {
    // Binds to an already inflated view, which must come from garratix_item_main_new because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GarraTixMainNewBodyAdapter getBodyAdapter() {
    return bodyAdapter;
  }

  @Nullable
  public List getBodyList() {
    return bodyList;
  }

  @Nullable
  public GarraTixMainNewTitleAdapter getTitleAdapter() {
    return titleAdapter;
  }

  @Nullable
  public List getTitleList() {
    return titleList;
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component as Object; the non-deprecated inflate methods
    // route through it with the default component.
    return ViewDataBinding.<GarratixItemMainNewBinding>inflateInternal(inflater, R.layout.garratix_item_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainNewBinding>inflateInternal(inflater, R.layout.garratix_item_main_new, null, false, component);
  }

  @Deprecated
  public static GarratixItemMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarratixItemMainNewBinding) ViewDataBinding.bind(component, view, R.layout.garratix_item_main_new);
  }

  public abstract void setBodyAdapter(@Nullable GarraTixMainNewBodyAdapter bodyAdapter);

  public abstract void setBodyList(@Nullable List bodyList);

  public abstract void setTitleAdapter(@Nullable GarraTixMainNewTitleAdapter titleAdapter);

  public abstract void setTitleList(@Nullable List titleList);

  @Bindable
  public List titleList;

  @Bindable
  public GarraTixMainNewTitleAdapter titleAdapter;

  @Bindable
  public List bodyList;

  @Bindable
  public GarraTixMainNewBodyAdapter bodyAdapter;

  /**
   * The local field count tells the base class how many observable fields it tracks; the subclass
   * passes 0.
   */
  public GarratixItemMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
