/*
 * Declares the typed binding for the quatator_item_analyse_cause_create layout. It carries an
 * AnalyseCauseData and an AnalyseCauseVm and exposes no child views. The inflate and bind
 * factories hand this layout id to ViewDataBinding, which returns the concrete subclass that
 * implements both setters. The getters return the last value set, or null until then.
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

/**
 * 事业分析的创业块：事业数据与 view model
 */
public abstract class QuatatorItemAnalyseCauseCreateBinding extends ViewDataBinding {
  @Bindable
  protected com.velviria.quatator.bean.AnalyseCauseData mData;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseCauseVm mVm;

  /**
   * With no child views passed in, the binding keeps only its root.
   */
  protected QuatatorItemAnalyseCauseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseCauseData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseCauseVm getVm() {
    return mVm;
  }

  /**
   * Default-component overload. With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseCreateBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_create, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller adds the root view.
   */
  @NonNull
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass a binding component.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseCreateBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_create, null, false, component);
  }

  /**
   * Assumes view is the root inflated from this layout.
   */
  public static QuatatorItemAnalyseCauseCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCauseCreateBinding)bind(component, view, R.layout.quatator_item_analyse_cause_create);
  }
}
