/*
 * Declares the list, status view and tab layout of shengxiao_fragment_year and two bindable
 * variables, an RAdapter and a ShengXiaoTabVm. ShengxiaoFragmentYearBindingImpl implements the
 * setters. Each stores the field, sets a dirty bit and requests a rebind, and its executeBindings
 * then feeds the vm's item list and the adapter to rvContent and the pull state to statusView. The
 * inflate and bind overloads differ only in which arguments they default before reaching
 * ViewDataBinding helpers keyed by this layout's id.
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

import com.velviria.almanac.shengxiao.R;

/**
 * Data binding for shengxiao_fragment_year. The class is abstract, so a concrete subclass implements the
 * variable setters and applies the values to the views.
 */
public abstract class ShengxiaoFragmentYearBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView statusView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  public oms.mmc.fast.multitype.RAdapter mAdapter;

  /**
   * Observers move to a new vm's LiveData only in a pass whose flags include the vm bit or the
   * full-rebind bit, and only setVm and invalidateAll set those. A direct field write sets
   * neither.
   */
  @Bindable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm mVm;

  /**
   * The Impl passes 2 here, one slot for pullState and one for itemsData. It fills rvContent,
   * statusView and tabLayout from bindings slots 2, 1 and 3.
   */
  public ShengxiaoFragmentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.galravan.widget.multiple.MultipleStatusView statusView,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
  }

  /**
   * In the Impl, a new adapter rebinds rvContent only; statusView is left as it was.
   */
  public abstract void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter adapter);

  @Nullable
  public oms.mmc.fast.multitype.RAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In the Impl, a new vm re-reads pullState and itemsData and re-registers both observers. A null
   * vm detaches them and sends a null state and a null list to the two binding adapters.
   */
  public abstract void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm vm);

  @Nullable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoFragmentYearBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_year, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ShengxiaoFragmentYearBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_year, null, false, component);
  }

  public static ShengxiaoFragmentYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoFragmentYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the class registered for this layout id extends this one.
    return (ShengxiaoFragmentYearBinding)bind(component, view, R.layout.shengxiao_fragment_year);
  }
}
