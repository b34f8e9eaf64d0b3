/*
 * Abstract data binding base for fate_activity_bazi_vip. It holds the layout's child views (two
 * buy buttons, a card, top and bottom rows, three RecyclerViews, a status view, a top bar and a
 * video player) and three bindable variables: a page adapter, a product adapter and a
 * FateVIPViewModel. The setters for those variables are abstract, so a subclass implements them;
 * this class only exposes getters. Every inflate and bind entry point resolves to the
 * ViewDataBinding internals with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.MyVideoPlayer;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.fate.FateVIPViewModel;

public abstract class FateActivityBaziVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnBuy2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProduct2;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final BaseTopView topView;

  @NonNull
  public final MyVideoPlayer videoPlayer;

  /**
   * Nothing in this class assigns these three bindable fields, so the getters return null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected BaseMultiTypeAdapter mPageAdapter;

  @Bindable
  protected BaseMultiTypeAdapter mProductAdapter;

  @Bindable
  protected FateVIPViewModel mVm;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view references are
   * supplied by the caller and stored unchanged.
   */
  public FateActivityBaziVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBuy, AppCompatTextView btnBuy2, CardView cardView, LinearLayout llBottom,
      LinearLayout llTop, RecyclerView rvPage, RecyclerView rvProduct, RecyclerView rvProduct2,
      MultipleStatusView stateView, BaseTopView topView, MyVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnBuy2 = btnBuy2;
    this.cardView = cardView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvPage = rvPage;
    this.rvProduct = rvProduct;
    this.rvProduct2 = rvProduct2;
    this.stateView = stateView;
    this.topView = topView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The parameter is nullable, so clearing the page adapter is allowed.
   */
  public abstract void setPageAdapter(@Nullable BaseMultiTypeAdapter pageAdapter);

  @Nullable
  public BaseMultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  public abstract void setProductAdapter(@Nullable BaseMultiTypeAdapter productAdapter);

  @Nullable
  public BaseMultiTypeAdapter getProductAdapter() {
    return mProductAdapter;
  }

  public abstract void setVm(@Nullable FateVIPViewModel vm);

  @Nullable
  public FateVIPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<FateActivityBaziVipBinding>inflateInternal(inflater, R.layout.fate_activity_bazi_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is never attached; the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FateActivityBaziVipBinding>inflateInternal(inflater, R.layout.fate_activity_bazi_vip, null, false, component);
  }

  /**
   * The view must be the root inflated from fate_activity_bazi_vip.
   */
  public static FateActivityBaziVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateActivityBaziVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the ViewDataBinding bind call select the binding for this layout before
    // the cast.
    return (FateActivityBaziVipBinding)bind(component, view, R.layout.fate_activity_bazi_vip);
  }
}
