package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

public abstract class AlmanacBinderZeriHighMonthHeaderBinding extends ViewDataBinding {
  /**
   * Set only through setPagerAdapter; the concrete binding passes it to the month pager on the
   * next binding pass.
   */
  @Bindable
  public BaseMultiTypeAdapter mPagerAdapter;

  /**
   * Source of the month page list that feeds the pager; while it is null, the implementation
   * observes no LiveData.
   */
  @Bindable
  public ZeRiHighResultVm mVm;

  @NonNull
  public final ConstraintLayout blockDate;

  @NonNull
  public final LinearLayoutCompat blockWeek;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  /**
   * The only named view that takes values from the variables; the other named views are plain
   * references.
   */
  @NonNull
  public final ViewPager2 monthPager;

  @NonNull
  public final AppCompatTextView tvDate;

  public AlmanacBinderZeriHighMonthHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockDate, LinearLayoutCompat blockWeek,
      ImageView btnNext, ImageView btnPrevious, ViewPager2 monthPager, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDate = blockDate;
    this.blockWeek = blockWeek;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.monthPager = monthPager;
    this.tvDate = tvDate;
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderZeriHighMonthHeaderBinding>inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderZeriHighMonthHeaderBinding>inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_header, null, false, component);
  }

  public static AlmanacBinderZeriHighMonthHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriHighMonthHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacBinderZeriHighMonthHeaderBinding)bind(component, view, R.layout.almanac_binder_zeri_high_month_header);
  }

  @Nullable
  public BaseMultiTypeAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  /**
   * Implementations store the adapter and request a rebind so the change reaches the pager.
   */
  public abstract void setPagerAdapter(@Nullable BaseMultiTypeAdapter pagerAdapter);

  @Nullable
  public ZeRiHighResultVm getVm() {
    return mVm;
  }

  /**
   * Implementations store the model; the concrete one also marks it dirty so the month list
   * LiveData is read and observed again.
   */
  public abstract void setVm(@Nullable ZeRiHighResultVm vm);
}
