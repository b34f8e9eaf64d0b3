/*
 * Declares the data binding for one product card in elrevan_binder_vip_product: a background view,
 * a name, a price, a pay description, a recommended tag, and the bindable mData product. Each
 * inflate and bind overload ends in the data binding library's inflateInternal or bind, called
 * with this layout id and a component that defaults to DataBindingUtil.getDefaultComponent(). The
 * library picks the concrete binding class, and for that reason each result is cast. setData is
 * abstract, so moving a product into the views is left to the subclass, while getData only returns
 * the stored value.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Data binding for elrevan_binder_vip_product. The subclass decides how mData is pushed into the
 * text views.
 */
public abstract class ElrevanBinderVipProductBinding extends ViewDataBinding {
  @NonNull
  public final View cardBg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPayDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRecommend;

  /**
   * The subclass fills this in setData; the Bindable mark lets the library report changes to the
   * data property.
   */
  @Bindable
  public ElrevanVipViewModel.VipProduct2 mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown
   * implementation passes 0.
   */
  public ElrevanBinderVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBg, AppCompatTextView tvName, AppCompatTextView tvPayDesc,
      AppCompatTextView tvPrice, AppCompatTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.tvName = tvName;
    this.tvPayDesc = tvPayDesc;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
  }

  /**
   * The shown implementation stores the value and schedules a rebind, so the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setData(@Nullable ElrevanVipViewModel.VipProduct2 Data);

  @Nullable
  public ElrevanVipViewModel.VipProduct2 getData() {
    return mData;
  }

  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // parent.
    return (ElrevanBinderVipProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elrevan_binder_vip_product, null, false, component);
  }

  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElrevanBinderVipProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elrevan_binder_vip_product, root, attachToRoot, component);
  }

  public static ElrevanBinderVipProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElrevanBinderVipProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of elrevan_binder_vip_product, because the layout id selects which
    // binding is built.
    return (ElrevanBinderVipProductBinding)bind(component, view, R.layout.elrevan_binder_vip_product);
  }
}
