/*
 * Declares the icon view and the single BzPayPointExtend variable for the
 * quatator_item_pay_product_img data-binding layout. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then delegate to ViewDataBinding,
 * which creates the concrete binding for this layout id. getData reads the field directly, while
 * setData is left to the subclass so that it can schedule a rebind.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzPayPointExtend;

/**
 * Data-binding base for quatator_item_pay_product_img. It has one variable, a BzPayPointExtend, and
 * exposes only the icon view.
 */
public abstract class QuatatorItemPayProductImgBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Direct writes skip setData and schedule no rebind.
   */
  @Bindable
  public BzPayPointExtend mData;

  /**
   * The implementation passes 0 for _localFieldCount, since no observable field is watched.
   */
  public QuatatorItemPayProductImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static QuatatorItemPayProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemPayProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, yet the binding still belongs to the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemPayProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemPayProductImgBinding>inflateInternal(inflater, R.layout.quatator_item_pay_product_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemPayProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<QuatatorItemPayProductImgBinding>inflateInternal(inflater, R.layout.quatator_item_pay_product_img, null, false, component);
  }

  public static QuatatorItemPayProductImgBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemPayProductImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a quatator_item_pay_product_img
    // layout.
    return (QuatatorItemPayProductImgBinding)bind(component, view, R.layout.quatator_item_pay_product_img);
  }

  @Nullable
  public BzPayPointExtend getData() {
    return mData;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable BzPayPointExtend Data);
}
