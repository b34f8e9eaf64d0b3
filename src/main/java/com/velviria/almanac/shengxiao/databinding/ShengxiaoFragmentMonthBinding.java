/*
 * Declares the data-binding surface of the month fragment layout: bindable vm and adapter fields,
 * abstract setters, its list, status view and tab strip, and inflate and bind factories that all
 * resolve to the month layout id. It takes the same ShengXiaoTabVm and RAdapter as the main tab
 * binding and adds a tabLayout field.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoFragmentMonthBinding extends ViewDataBinding {
  @Bindable
  public ShengXiaoTabVm vm;

  @Bindable
  public RAdapter adapter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Passed in through the constructor like the other views. No binding variable feeds it.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Views arrive already found and cast. _localFieldCount goes to ViewDataBinding as its number of
   * observable slots.
   */
  public ShengxiaoFragmentMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, MultipleStatusView statusView,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
  }

  public abstract void setVm(@Nullable ShengXiaoTabVm vm);

  @Nullable
  public ShengXiaoTabVm getVm() {
    return vm;
  }

  /**
   * getAdapter only returns the stored field. Pushing a new adapter to the views is left to
   * implementations of this setter.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ShengxiaoFragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoFragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the root comes back detached with no parent layout
    // params.
    return ViewDataBinding.<ShengxiaoFragmentMonthBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_month, null, false, bindingComponent);
  }

  @NonNull
  public static ShengxiaoFragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoFragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The returned
    // binding still wraps the month layout's own views.
    return ViewDataBinding.<ShengxiaoFragmentMonthBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_month, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShengxiaoFragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoFragmentMonthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever ViewDataBinding.bind returns for the month layout id, so the view must have
    // been inflated from that layout.
    return (ShengxiaoFragmentMonthBinding)bind(bindingComponent, view, R.layout.shengxiao_fragment_month);
  }
}
