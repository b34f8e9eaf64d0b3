/*
 * Declares the typed handle for the vip_fm_vip_content layout: public final references to its
 * views, the two bindable variables mAdapter and mVm, and static factories that inflate or bind
 * that layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.vip_fm_vip_content. The getters only read the fields back, so a variable stays null
 * until the subclass's setAdapter or setVm stores it.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.VipContentVM;

/**
 * Subclasses supply the setters; every view field is assigned once in the constructor and never
 * replaced.
 */
public abstract class VipFmVipContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockRenewal;

  @NonNull
  public final AppCompatTextView btnRenewal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivUserBlock;

  @NonNull
  public final View spaceBlackBg;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final AppCompatTextView tvRenewal;

  @NonNull
  public final AppCompatTextView tvRenewalPrice;

  @NonNull
  public final AppCompatTextView tvRenewalTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * View model read on every rebind; null is allowed, and vm-derived texts then bind as null.
   */
  @Bindable
  public VipContentVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve (the subclass
   * passes 5). The view arguments must arrive in exactly this order, matching the casts from the
   * bindings array in the subclass.
   */
  public VipFmVipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockRenewal, AppCompatTextView btnRenewal, ImageView ivAvatar,
      AppCompatImageView ivUserBlock, View spaceBlackBg, MultipleStatusView stateView,
      AppCompatTextView tvDiscount, TextView tvExpiredAt, AppCompatTextView tvRenewal,
      AppCompatTextView tvRenewalPrice, AppCompatTextView tvRenewalTitle, AppCompatTextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockRenewal = blockRenewal;
    this.btnRenewal = btnRenewal;
    this.ivAvatar = ivAvatar;
    this.ivUserBlock = ivUserBlock;
    this.spaceBlackBg = spaceBlackBg;
    this.stateView = stateView;
    this.tvDiscount = tvDiscount;
    this.tvExpiredAt = tvExpiredAt;
    this.tvRenewal = tvRenewal;
    this.tvRenewalPrice = tvRenewalPrice;
    this.tvRenewalTitle = tvRenewalTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind instead of touching the
   * RecyclerView directly.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public VipContentVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VipContentVM vm);

  /**
   * Uses the default component; with attachToRoot false the new tree is returned unattached and
   * root only supplies layout params.
   */
  @NonNull
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate forms land in inflateInternal with this layout id; the
   * non-deprecated overloads feed them the default component.
   */
  @Deprecated
  @NonNull
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipFmVipContentBinding>inflateInternal(inflater, R.layout.vip_fm_vip_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipFmVipContentBinding>inflateInternal(inflater, R.layout.vip_fm_vip_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, so the view must come from vip_fm_vip_content.
   */
  public static VipFmVipContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFmVipContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipFmVipContentBinding)bind(component, view, R.layout.vip_fm_vip_content);
  }
}
