/*
 * Gives the year-description item its typed factories. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal for quatator_item_dymp_year_dec. bind wraps an existing view the
 * same way.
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
import com.velviria.quatator.bean.LiuYearDecStr;

/**
 * Base binding for quatator_item_dymp_year_dec, with one nullable LiuYearDecStr variable. setData is
 * implemented in the subclass, which marks it dirty and schedules a rebind.
 */
public abstract class QuatatorItemDympYearDecBinding extends ViewDataBinding {
  /**
   * Writing this public field directly triggers no rebind; use setData or setVariable so the views
   * follow.
   */
  @Bindable
  public LiuYearDecStr mData;

  public QuatatorItemDympYearDecBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count of observable fields to watch; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable LiuYearDecStr data);

  @Nullable
  public LiuYearDecStr getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemDympYearDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympYearDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympYearDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemDympYearDecBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_year_dec, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympYearDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemDympYearDecBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_year_dec, null, false, component);
  }

  public static QuatatorItemDympYearDecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympYearDecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since bind builds the binding for that layout id and
    // the cast expects this type.
    return (QuatatorItemDympYearDecBinding)bind(component, view, R.layout.quatator_item_dymp_year_dec);
  }
}
