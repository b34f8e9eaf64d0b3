/*
 * Exposes the views of the month tab layout and its BaziMonthViewModel variable, and provides
 * static ways to get a binding. The inflate overloads all pass fate_fragment_month_tab to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass that implements setVm. bind
 * attaches to views inflated earlier instead of creating new ones.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.shengxiao.view.NestedRecyclerView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.fate.BaziMonthViewModel;

/**
 * Abstract binding for fate_fragment_month_tab (the status view is a field of the Impl). Each view
 * field is final and assigned once in the constructor. vm changes only through setVm.
 */
public abstract class FateFragmentMonthTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView vRvContent;

  /**
   * Readable through getVm, but assigning it directly skips the dirty flag and rebind request that
   * the Impl's setVm adds.
   */
  @Bindable
  public BaziMonthViewModel vm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the month Impl
   * passes 2.
   */
  public FateFragmentMonthTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, NestedRecyclerView rvFilter, TextView tvToday,
      RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvFilter = rvFilter;
    this.tvToday = tvToday;
    // The content list is named vRvContent in this layout, unlike the day tab's rvContent.
    this.vRvContent = vRvContent;
  }

  public abstract void setVm(@Nullable BaziMonthViewModel vm);

  @Nullable
  public BaziMonthViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The month layout id decides which concrete binding inflateInternal builds.
    return ViewDataBinding.<FateFragmentMonthTabBinding>inflateInternal(inflater, R.layout.fate_fragment_month_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentMonthTabBinding>inflateInternal(inflater, R.layout.fate_fragment_month_tab, null, false, component);
  }

  public static FateFragmentMonthTabBinding bind(@NonNull View view) {
    // Reuses an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentMonthTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fate_fragment_month_tab.
    return (FateFragmentMonthTabBinding)bind(component, view, R.layout.fate_fragment_month_tab);
  }
}
