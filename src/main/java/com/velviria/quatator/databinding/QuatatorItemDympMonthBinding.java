/*
 * Declares the abstract binding for quatator_item_dymp_month: two bindable fields, their getters,
 * and static factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates the layout or binds
 * an existing view.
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
import com.velviria.quatator.bean.YunChengMonth;

/**
 * Abstract binding for quatator_item_dymp_month, with the variables data and isSelect. The setters
 * are supplied by the generated Impl.
 */
public abstract class QuatatorItemDympMonthBinding extends ViewDataBinding {
  @Bindable
  public YunChengMonth mData;

  @Bindable
  public Boolean mIsSelect;

  public QuatatorItemDympMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Unlike the analyse binding, this one passes no views to the base class, so there are no
    // public view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable YunChengMonth data);

  @Nullable
  public YunChengMonth getData() {
    return mData;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    // Returns the last value set, or null if setIsSelect was never called.
    return mIsSelect;
  }

  @NonNull
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the result. When attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<QuatatorItemDympMonthBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_month, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<QuatatorItemDympMonthBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_month, null, false, component);
  }

  public static QuatatorItemDympMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id.
    return (QuatatorItemDympMonthBinding)bind(component, view, R.layout.quatator_item_dymp_month);
  }
}
