/*
 * Declares the typed binding API for one list-item layout, with two bindable values: a
 * CharSequence of text and an MgShiShenXingContent record. The inflate and bind factories either
 * inflate the layout or attach to a view that is already inflated. Callers then call setContent
 * and setData. The subclass stores each value, marks it dirty and schedules a rebind that writes
 * it to the views. The getters return the last value a setter stored, so they show pending values
 * even before the views update.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.MgShiShenXingContent;

/**
 * Binding for layout quatator_item_analyse_bz_jiedu_shishen. It holds two variables, content and
 * data. The concrete subclass implements the setters and writes them to the views.
 */
public abstract class QuatatorItemAnalyseBzJieduShishenBinding extends ViewDataBinding {
  /**
   * Written only by setContent in the subclass, and null is accepted; it is passed to the text
   * view as is.
   */
  @Bindable
  public CharSequence mContent;

  @Bindable
  public MgShiShenXingContent mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because it observes none.
   */
  public QuatatorItemAnalyseBzJieduShishenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setData(@Nullable MgShiShenXingContent data);

  @Nullable
  public MgShiShenXingContent getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, so any component registered
   * there is applied to this layout.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form. The layout id fixes what is
   * inflated, and attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduShishenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_shishen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduShishenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_shishen, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast only holds if the view really came from
   * it.
   */
  public static QuatatorItemAnalyseBzJieduShishenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduShishenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseBzJieduShishenBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu_shishen);
  }
}
