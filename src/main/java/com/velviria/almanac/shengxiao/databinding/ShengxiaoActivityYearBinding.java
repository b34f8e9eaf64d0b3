/*
 * Declares the typed view fields and the adapter and vm variables of the data-binding layout
 * shengxiao_activity_year. The class is abstract and leaves setAdapter and setVm without a body.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, called with
 * this layout id, and its result is typed as this class. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.fast.multitype.RAdapter;

/**
 * Extends ViewDataBinding rather than ViewBinding, so it takes part in the data binding library's
 * variable and change tracking.
 */
public abstract class ShengxiaoActivityYearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvQuataTor;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @Bindable
  public RAdapter mAdapter;

  @Bindable
  public ShengXiaoTabVm mVm;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The view arguments are stored as
   * given, without null checks.
   */
  public ShengxiaoActivityYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, View divider, ImageView ivIcon, RecyclerView rvQuataTor,
      MultipleStatusView statusView, TabLayout tabLayout, AppThemeTitleBar titleBar, TextView tvDesc,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.rvQuataTor = rvQuataTor;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  /**
   * Abstract, so the behavior of setting the adapter lives in a subclass.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  /**
   * Reads the field directly, so it returns null until something assigns mAdapter.
   */
  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ShengXiaoTabVm vm);

  @Nullable
  public ShengXiaoTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the inflated tree.
    return ViewDataBinding.<ShengxiaoActivityYearBinding>inflateInternal(inflater, R.layout.shengxiao_activity_year, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoActivityYearBinding>inflateInternal(inflater, R.layout.shengxiao_activity_year, null, false, component);
  }

  /**
   * Binds a view already inflated from shengxiao_activity_year, using the default component.
   */
  public static ShengxiaoActivityYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoActivityYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base binding type.
    return (ShengxiaoActivityYearBinding)bind(component, view, R.layout.shengxiao_activity_year);
  }
}
