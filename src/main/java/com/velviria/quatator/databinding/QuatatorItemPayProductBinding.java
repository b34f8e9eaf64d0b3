/*
 * Declares the typed views and the two binding variables, a MultiTypeAdapter and a BzPayPointData,
 * for the quatator_item_pay_product data-binding layout. Each static inflate or bind overload that
 * gets no component fills in DataBindingUtil's default component. Each then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding
 * registered for this layout id. Reads go straight to mAdapter and mData, while writes go through
 * setAdapter and setData.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzPayPointData;

/**
 * Data-binding base for quatator_item_pay_product. It exposes the views and the two layout
 * variables, mAdapter and mData. The setters are abstract so the implementation can mark what
 * needs rebinding.
 */
public abstract class QuatatorItemPayProductBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  /**
   * Writing this field directly skips setAdapter, so no rebind is scheduled; assign it through the
   * setter.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public BzPayPointData mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * listeners; the implementation in this package passes 0.
   */
  public QuatatorItemPayProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImg,
      TextView tvDes, TextView tvOriginalPrice,
      TextView tvPrice, TextView tvTitle, AppCompatTextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImg = rvImg;
    this.tvDes = tvDes;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static QuatatorItemPayProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemPayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root but attaches only when attachToRoot is true; either way the returned
    // binding belongs to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemPayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemPayProductBinding>inflateInternal(inflater, R.layout.quatator_item_pay_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemPayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return ViewDataBinding.<QuatatorItemPayProductBinding>inflateInternal(inflater, R.layout.quatator_item_pay_product, null, false, component);
  }

  public static QuatatorItemPayProductBinding bind(@NonNull View view) {
    // Uses the default component; view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemPayProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a quatator_item_pay_product
    // layout.
    return (QuatatorItemPayProductBinding)bind(component, view, R.layout.quatator_item_pay_product);
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the adapter and request a rebind. Null is allowed and is handed on to
   * the RecyclerView adapter binding.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter Adapter);

  @Nullable
  public BzPayPointData getData() {
    return mData;
  }

  public abstract void setData(@Nullable BzPayPointData Data);
}
