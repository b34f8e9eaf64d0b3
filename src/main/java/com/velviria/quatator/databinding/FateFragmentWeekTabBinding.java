/*
 * Exposes the views of the week tab layout together with a BaziWeekViewModel variable, plus static
 * factories for a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * fate_fragment_week_tab, which returns a concrete subclass that implements the abstract setVm.
 * bind wraps a view tree that already exists instead of inflating.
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
import com.velviria.quatator.vm.fate.BaziWeekViewModel;

/**
 * Abstract binding for fate_fragment_week_tab (the status view is a field of the Impl). Each view
 * field is final and assigned once in the constructor. vm changes only through setVm.
 */
public abstract class FateFragmentWeekTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView vRvContent;

  /**
   * Public for getVm; a direct assignment leaves the views as they are until something else
   * requests a rebind.
   */
  @Bindable
  public BaziWeekViewModel vm;

  /**
   * The base class reserves _localFieldCount observable slots; the views are passed in already
   * resolved.
   */
  public FateFragmentWeekTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, NestedRecyclerView rvFilter, TextView tvToday,
      RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvFilter = rvFilter;
    this.tvToday = tvToday;
    // Named vRvContent here, as in the month tab binding.
    this.vRvContent = vRvContent;
  }

  public abstract void setVm(@Nullable BaziWeekViewModel vm);

  @Nullable
  public BaziWeekViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The week layout id decides which concrete binding inflateInternal builds.
    return ViewDataBinding.<FateFragmentWeekTabBinding>inflateInternal(inflater, R.layout.fate_fragment_week_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentWeekTabBinding>inflateInternal(inflater, R.layout.fate_fragment_week_tab, null, false, component);
  }

  public static FateFragmentWeekTabBinding bind(@NonNull View view) {
    // Binds views that were inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentWeekTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fate_fragment_week_tab.
    return (FateFragmentWeekTabBinding)bind(component, view, R.layout.fate_fragment_week_tab);
  }
}
