/*
 * Holds typed references to the twelve views of the vip_fm_vip_sale layout, four bindable
 * variables (weal, page and product adapters plus a VipSaleVM), and the static entry points that
 * build an instance from that layout. VipFmVipSaleBindingImpl fills the final view fields through
 * the constructor and implements the abstract setters, while each getter here just returns the
 * m-prefixed field those setters write. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call inflateInternal, and
 * bind casts the binding found for an existing view.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.vip.vm.VipSaleVM;

public abstract class VipFmVipSaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnVipBuy2;

  @NonNull
  public final AppCompatTextView btnVipProtocol;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProduct2;

  @NonNull
  public final RecyclerView rvWeal;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public BaseMultiTypeAdapter mWealAdapter;

  @Bindable
  public VipSaleVM mVm;

  @Bindable
  public MultiTypeAdapter mPageAdapter;

  @Bindable
  public BaseMultiTypeAdapter mProductAdapter;

  /**
   * The view arguments must arrive in this order, and _localFieldCount sizes the observer slots
   * the base class keeps; VipFmVipSaleBindingImpl passes 3, one for each LiveData it watches.
   */
  public VipFmVipSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBuy, AppCompatTextView btnVipBuy2, AppCompatTextView btnVipProtocol,
      ConstraintLayout clBottom, ConstraintLayout clTop, ImageView ivBack, RecyclerView rvPage,
      RecyclerView rvProduct, RecyclerView rvProduct2, RecyclerView rvWeal,
      MultipleStatusView stateView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnVipBuy2 = btnVipBuy2;
    this.btnVipProtocol = btnVipProtocol;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.rvPage = rvPage;
    this.rvProduct = rvProduct;
    this.rvProduct2 = rvProduct2;
    this.rvWeal = rvWeal;
    this.stateView = stateView;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that VipFmVipSaleBindingImpl can mark the adapter dirty and schedule
   * executeBindings, not just store it.
   */
  public abstract void setWealAdapter(@Nullable BaseMultiTypeAdapter wealAdapter);

  @Nullable
  public BaseMultiTypeAdapter getWealAdapter() {
    return mWealAdapter;
  }

  public abstract void setVm(@Nullable VipSaleVM vm);

  @Nullable
  public VipSaleVM getVm() {
    return mVm;
  }

  public abstract void setPageAdapter(@Nullable MultiTypeAdapter pageAdapter);

  @Nullable
  public MultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  public abstract void setProductAdapter(@Nullable BaseMultiTypeAdapter productAdapter);

  @Nullable
  public BaseMultiTypeAdapter getProductAdapter() {
    return mProductAdapter;
  }

  @NonNull
  public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params apply to the inflated view; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<VipFmVipSaleBinding>inflateInternal(inflater, com.velviria.almanac.feature.R.layout.vip_fm_vip_sale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated view comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<VipFmVipSaleBinding>inflateInternal(inflater, com.velviria.almanac.feature.R.layout.vip_fm_vip_sale, null, false, component);
  }

  public static VipFmVipSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFmVipSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // assumes it is this one.
    return (VipFmVipSaleBinding)bind(component, view, com.velviria.almanac.feature.R.layout.vip_fm_vip_sale);
  }
}
