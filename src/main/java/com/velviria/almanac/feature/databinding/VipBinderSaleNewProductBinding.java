/*
 * Abstract binding for the sale product layout, carrying one bindable VipProduct and two text
 * views, tvName and tvSalePrice. All inflate and bind overloads route to inflateInternal or bind
 * with layout vip_binder_sale_new_product. When no component is given, they use the default
 * DataBindingUtil component. The subclass supplies the views through the constructor and
 * implements setData.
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

public abstract class VipBinderSaleNewProductBinding extends ViewDataBinding {
  @NonNull
  public static VipBinderSaleNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderSaleNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderSaleNewProductBinding>inflateInternal(inflater, R.layout.vip_binder_sale_new_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied.
    return ViewDataBinding.<VipBinderSaleNewProductBinding>inflateInternal(inflater, R.layout.vip_binder_sale_new_product, null, false, component);
  }

  public static VipBinderSaleNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderSaleNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than inflating a new
    // one.
    return (VipBinderSaleNewProductBinding)bind(component, view, R.layout.vip_binder_sale_new_product);
  }

  @Bindable
  public VipProduct mData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSalePrice;

  public VipBinderSaleNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvSalePrice) {
    // The views arrive already found in the inflated hierarchy; the base keeps final references to
    // them, each set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
  }

  public abstract void setData(@Nullable VipProduct data);

  @Nullable
  public VipProduct getData() {
    return mData;
  }
}
