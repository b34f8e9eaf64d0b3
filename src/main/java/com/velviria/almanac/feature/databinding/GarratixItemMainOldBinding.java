/*
 * Declares the binding for garratix_item_main_old, with two ImageViews (ivBg, ivIcon), three
 * TextViews (tvTitle, tvName, tvContent) and one bindable GarraTixDetailX item. Static inflate and
 * bind helpers create it for that layout id, using DataBindingUtil's default component unless one
 * is given. The views are fixed at construction, and the item is changed through the abstract
 * setItem, which a concrete binding implements.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX;

/**
 * Abstract binding for garratix_item_main_old. It exposes five views and one item variable.
 */
public abstract class GarratixItemMainOldBinding extends ViewDataBinding {
  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GarratixItemMainOldBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from garratix_item_main_old.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  public GarraTixDetailX getItem() {
    // Returns the last item given to setItem, or null before that.
    return item;
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainOldBinding>inflateInternal(inflater, R.layout.garratix_item_main_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarratixItemMainOldBinding>inflateInternal(inflater, R.layout.garratix_item_main_old, null, false, component);
  }

  @Deprecated
  public static GarratixItemMainOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (GarratixItemMainOldBinding) ViewDataBinding.bind(component, view, R.layout.garratix_item_main_old);
  }

  public abstract void setItem(@Nullable GarraTixDetailX item);

  @Bindable
  public GarraTixDetailX item;

  /**
   * Each view argument is stored in its matching final field, so the caller must pass them in the
   * order background image, icon, content, name, title.
   */
  public GarratixItemMainOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivIcon, TextView tvContent, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
