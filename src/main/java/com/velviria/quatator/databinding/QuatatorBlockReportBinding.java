/*
 * Declares the abstract data binding for the report block layout, together with its static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, both with R.layout.quatator_block_report. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzReportData;

/**
 * Abstract binding for quatator_block_report. Subclasses implement setAdapter and setData; the
 * getters return the last stored value, which may be null.
 */
public abstract class QuatatorBlockReportBinding extends ViewDataBinding {
  /**
   * The concrete setAdapter writes this field before it schedules a rebind. The getter can
   * therefore return a value the views don't show yet.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public BzReportData mData;

  /**
   * _localFieldCount is the number of observed fields the binding tracks, and the concrete class
   * passes 0.
   */
  public QuatatorBlockReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable BzReportData data);

  @Nullable
  public BzReportData getData() {
    return mData;
  }

  @NonNull
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component used is the process-wide default held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<QuatatorBlockReportBinding>inflateInternal(inflater, R.layout.quatator_block_report, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // params from any parent.
    return ViewDataBinding.<QuatatorBlockReportBinding>inflateInternal(inflater, R.layout.quatator_block_report, null, false, component);
  }

  public static QuatatorBlockReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorBlockReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from quatator_block_report, or the cast fails.
    return (QuatatorBlockReportBinding)bind(component, view, R.layout.quatator_block_report);
  }
}
