/*
 * Declares the binding type for the quatator_item_analyse_common layout: one LinearLayout
 * reference plus two bindable text values, title and content. Callers get an instance through
 * inflate or bind, which hand this layout's resource id and a binding component to the data
 * binding library; the default component is used unless one is passed in. Values go in through the
 * abstract setters, which a concrete subclass implements to record the change and schedule a
 * rebind. The getters only read back the stored fields.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

/**
 * Holds the view references for quatator_item_analyse_common. The subclass supplies the setters and
 * decides how values reach the views.
 */
public abstract class QuatatorItemAnalyseCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockDaYun;

  /**
   * Holds the last value passed to setContent; assigning this field directly leaves the views
   * unchanged, because only the setter schedules a rebind.
   */
  @Bindable
  public CharSequence mContent;

  @Bindable
  public CharSequence mTitle;

  /**
   * _localFieldCount is passed straight to the library, and blockDaYun is assigned once here and
   * never changes afterwards.
   */
  public QuatatorItemAnalyseCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockDaYun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCommonBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCommonBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_common, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static QuatatorItemAnalyseCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type. The view is expected to be the root of quatator_item_analyse_common.
    return (QuatatorItemAnalyseCommonBinding)bind(component, view, R.layout.quatator_item_analyse_common);
  }
}
