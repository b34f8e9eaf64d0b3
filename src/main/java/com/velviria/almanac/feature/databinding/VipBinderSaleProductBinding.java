/*
 * Abstract binding for the sale product card layout, holding a bindable VipProduct and four views:
 * cardBg, ivType, tvOriginPrice and tvPayDesc. All inflate and bind overloads reach
 * inflateInternal or bind for layout vip_binder_sale_product. When no component is given, they use
 * the default DataBindingUtil component. The views come in through the constructor, and the
 * subclass implements setData.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.bean.VipProduct;

public abstract class VipBinderSaleProductBinding extends ViewDataBinding {
  @NonNull
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderSaleProductBinding>inflateInternal(inflater, R.layout.vip_binder_sale_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied.
    return ViewDataBinding.<VipBinderSaleProductBinding>inflateInternal(inflater, R.layout.vip_binder_sale_product, null, false, component);
  }

  public static VipBinderSaleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderSaleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from vip_binder_sale_product rather than inflating a new one.
    return (VipBinderSaleProductBinding)bind(component, view, R.layout.vip_binder_sale_product);
  }

  @Bindable
  public VipProduct mData;

  @NonNull
  public final android.view.View cardBg;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOriginPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayDesc;

  public VipBinderSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cardBg, android.widget.ImageView ivType,
      androidx.appcompat.widget.AppCompatTextView tvOriginPrice,
      androidx.appcompat.widget.AppCompatTextView tvPayDesc) {
    // The four references are assigned once here and are final, so they stay tied to the inflated
    // hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.ivType = ivType;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPayDesc = tvPayDesc;
  }

  public abstract void setData(@Nullable VipProduct data);

  @Nullable
  public VipProduct getData() {
    return mData;
  }
}
