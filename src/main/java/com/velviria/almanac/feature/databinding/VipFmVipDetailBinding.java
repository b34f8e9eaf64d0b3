/*
 * Declares the typed handle for the vip_fm_vip_detail layout, exposing its title bar and status
 * view together with a bindable BaseMultiTypeAdapter and VipDetailVM. Every inflate and bind
 * factory passes R.layout.vip_fm_vip_detail to ViewDataBinding, falling back to DataBindingUtil's
 * default component when none is given. The getters return whatever the subclass's setAdapter and
 * setVm last stored, and return null before that.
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

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.VipDetailVM;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class VipFmVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public VipDetailVM mVm;

  /**
   * _localFieldCount is the number of observable slots to reserve; the subclass passes 2.
   */
  public VipFmVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppThemeTitleBar actionBar, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.stateView = stateView;
  }

  /**
   * Implementations record the adapter and schedule a rebind rather than updating views at once.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public VipDetailVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VipDetailVM vm);

  /**
   * root supplies layout params; attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static VipFmVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipFmVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipFmVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipFmVipDetailBinding>inflateInternal(inflater, R.layout.vip_fm_vip_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipFmVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipFmVipDetailBinding>inflateInternal(inflater, R.layout.vip_fm_vip_detail, null, false, component);
  }

  /**
   * For a view already inflated from vip_fm_vip_detail.
   */
  public static VipFmVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFmVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipFmVipDetailBinding)bind(component, view, R.layout.vip_fm_vip_detail);
  }
}
