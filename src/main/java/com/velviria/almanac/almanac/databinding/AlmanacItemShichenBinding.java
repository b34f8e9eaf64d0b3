/*
 * Declares the shichen item's binding: one TextView tvLabel and a bindable String content whose
 * abstract setter a concrete subclass implements. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.almanac_item_shichen, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;

public abstract class AlmanacItemShichenBinding extends ViewDataBinding {
  @Bindable
  public String mContent;

  @NonNull
  public final TextView tvLabel;

  /**
   * The TextView is passed in already resolved and is stored once.
   */
  public AlmanacItemShichenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * Accepts null, so the stored content and what the views receive may be null.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    // Returns the last stored string; it is null before setContent runs or after it is given null.
    return mContent;
  }

  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemShichenBinding>inflateInternal(inflater, R.layout.almanac_item_shichen, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree.
    return ViewDataBinding.<AlmanacItemShichenBinding>inflateInternal(inflater, R.layout.almanac_item_shichen, null, false, component);
  }

  public static AlmanacItemShichenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemShichenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from almanac_item_shichen for this cast to hold.
    return (AlmanacItemShichenBinding)bind(component, view, R.layout.almanac_item_shichen);
  }
}
