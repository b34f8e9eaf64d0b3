/*
 * Declares the typed binding for a selectable live-product row. It holds a LiveProduct to display
 * and a nullable Boolean selection state, plus references to the select icon, the product and
 * description text views and the container layout. The setters are abstract, so values reach the
 * views only through a subclass that records them and schedules a rebind; the getters just return
 * the stored fields. Every static inflate and bind overload targets the im_item_live_products
 * layout and falls back to DataBindingUtil's default component.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.user.bean.LiveProduct;

public abstract class ImItemLiveProductsBinding extends ViewDataBinding {

  @Bindable public LiveProduct mData;
  /**
   * This is a Boolean object, so it can be null; the implementation unboxes null as not selected.
   */
  @Bindable public Boolean mIsSelected;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final AppCompatTextView tvProductDesc;

  /**
   * This container carries the selected state, and the implementation maps it to slot 0, the root
   * of the layout.
   */
  @NonNull
  public final ConstraintLayout vClProduct;

  public ImItemLiveProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectIcon, TextView tvProduct, AppCompatTextView tvProductDesc,
      ConstraintLayout vClProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectIcon = ivSelectIcon;
    this.tvProduct = tvProduct;
    this.tvProductDesc = tvProductDesc;
    this.vClProduct = vClProduct;
  }

  public abstract void setData(@Nullable LiveProduct data);

  @Nullable
  public LiveProduct getData() {
    return mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ImItemLiveProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemLiveProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning the binding the data-binding
    // runtime creates for this layout.
    return (ImItemLiveProductsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.im_item_live_products, null, false, component);
  }

  @NonNull
  public static ImItemLiveProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemLiveProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImItemLiveProductsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.im_item_live_products, root, attachToRoot, component);
  }

  public static ImItemLiveProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemLiveProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImItemLiveProductsBinding) ViewDataBinding.bind(component, view, R.layout.im_item_live_products);
  }
}
