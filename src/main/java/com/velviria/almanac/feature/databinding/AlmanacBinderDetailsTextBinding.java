/*
 * Declares the binding contract for the almanac_binder_details_text layout. Two bindable values, a
 * text color and an AnalyzeData item, are kept in public fields. Their setters are abstract so the
 * implementing class can mark each change dirty and schedule a rebind. Static inflate and bind
 * factories create the binding from the layout or attach it to an existing view, and the shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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
import com.velviria.almanac.feature.almanac.bean.AnalyzeData;

public abstract class AlmanacBinderDetailsTextBinding extends ViewDataBinding {

  /**
   * Null means no color was bound; the implementation then applies its own fixed fallback color.
   */
  @Bindable public Integer mTextColor;

  @Bindable public AnalyzeData mData;

  public AlmanacBinderDetailsTextBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind; the matching getter only reads the field
   * back.
   */
  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setData(@Nullable AnalyzeData data);

  @Nullable
  public AnalyzeData getData() {
    return mData;
  }

  @NonNull
  public static AlmanacBinderDetailsTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed so its layout params are used, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderDetailsTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderDetailsTextBinding>inflateInternal(
        inflater, R.layout.almanac_binder_details_text, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderDetailsTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderDetailsTextBinding>inflateInternal(
        inflater, R.layout.almanac_binder_details_text, null, false, component);
  }

  public static AlmanacBinderDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderDetailsTextBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AlmanacBinderDetailsTextBinding)
        bind(component, view, R.layout.almanac_binder_details_text);
  }
}
