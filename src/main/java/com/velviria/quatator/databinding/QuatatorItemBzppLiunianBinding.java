/*
 * Abstract binding for layout quatator_item_bzpp_liunian with two bindable variables: a
 * BzppLiuNian item and a Boolean selection flag. The concrete subclass implements both setters,
 * and the getters here return the stored fields. The static inflate and bind methods pass the
 * default component unless one is given, and they go through ViewDataBinding with this layout id.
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
import com.velviria.quatator.bean.BzppLiuNian;

/**
 * Base type for the bzpp liunian item layout: the year item and whether it is the picked one.
 */
public abstract class QuatatorItemBzppLiunianBinding extends ViewDataBinding {
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public BzppLiuNian mData;

  public QuatatorItemBzppLiunianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass writes mIsSelected; any dirty marking and rebinding belong to that subclass.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // Returns the last value stored by the subclass setter, or null before any call.
    return mIsSelected;
  }

  public abstract void setData(@Nullable BzppLiuNian data);

  @Nullable
  public BzppLiuNian getData() {
    // Returns the item last stored by setData, or null before any call.
    return mData;
  }

  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The generic type argument on inflateInternal gives the result type without an explicit cast.
    return ViewDataBinding.<QuatatorItemBzppLiunianBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_liunian, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return ViewDataBinding.<QuatatorItemBzppLiunianBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_liunian, root, attachToRoot, bindingComponent);
  }

  public static QuatatorItemBzppLiunianBinding bind(@NonNull View view) {
    // Uses the default component; the layout id check and the cast happen in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemBzppLiunianBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from quatator_item_bzpp_liunian.
    return (QuatatorItemBzppLiunianBinding)bind(bindingComponent, view, R.layout.quatator_item_bzpp_liunian);
  }
}
