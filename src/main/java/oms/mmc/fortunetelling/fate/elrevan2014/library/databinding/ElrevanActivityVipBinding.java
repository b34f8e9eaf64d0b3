/*
 * Declares the view fields and bindable variables for the VIP screen's data binding, while the
 * Impl subclass holds the change tracking and the code that pushes values into the views. The
 * static inflate and bind methods pass layout elrevan_activity_vip to the data binding library,
 * which returns the binding for that layout with these fields filled. The overloads without a
 * component argument use DataBindingUtil's default component. Callers then supply the view model
 * and both adapters through the abstract setters.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.BaseTopView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Data binding base for elrevan_activity_vip. It exposes the views and bindable variables, and the
 * Impl subclass holds the setters and the binding logic.
 */
public abstract class ElrevanActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnBuy2;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProduct2;

  @NonNull
  public final BaseTopView topView;

  @NonNull
  public final TextView tvLimit;

  /**
   * The Impl subclass reads this when it binds; writing the field directly skips setVm, so no
   * dirty flag is set and no rebind is scheduled.
   */
  @Bindable
  public ElrevanVipViewModel vm;

  /**
   * The Impl subclass hands this one adapter to both rvProduct and rvProduct2.
   */
  @Bindable
  public BaseMultiTypeAdapter productAdapter;

  /**
   * The Impl subclass pairs this adapter with the view model's page items on rvPage.
   */
  @Bindable
  public BaseMultiTypeAdapter pageAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2, one
   * for page items and one for pay points.
   */
  public ElrevanActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBuy, AppCompatTextView btnBuy2, LinearLayout llLimitTime,
      LinearLayout llTop, RecyclerView rvPage, RecyclerView rvProduct, RecyclerView rvProduct2,
      BaseTopView topView, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnBuy2 = btnBuy2;
    this.llLimitTime = llLimitTime;
    this.llTop = llTop;
    this.rvPage = rvPage;
    this.rvProduct = rvProduct;
    this.rvProduct2 = rvProduct2;
    this.topView = topView;
    this.tvLimit = tvLimit;
  }

  /**
   * Implementations must record the change and request a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setVm(@Nullable ElrevanVipViewModel vm);

  @Nullable
  public ElrevanVipViewModel getVm() {
    return vm;
  }

  public abstract void setProductAdapter(@Nullable BaseMultiTypeAdapter productAdapter);

  @Nullable
  public BaseMultiTypeAdapter getProductAdapter() {
    return productAdapter;
  }

  public abstract void setPageAdapter(@Nullable BaseMultiTypeAdapter pageAdapter);

  @Nullable
  public BaseMultiTypeAdapter getPageAdapter() {
    return pageAdapter;
  }

  @NonNull
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so inflation and attaching
    // follow the library's inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElrevanActivityVipBinding>inflateInternal(inflater, R.layout.elrevan_activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElrevanActivityVipBinding>inflateInternal(inflater, R.layout.elrevan_activity_vip, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ElrevanActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElrevanActivityVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from elrevan_activity_vip, or the cast fails.
    return (ElrevanActivityVipBinding)bind(component, view, R.layout.elrevan_activity_vip);
  }
}
