/*
 * Exposes the views of the day tab layout and its one view-model variable, and offers static ways
 * to obtain a binding. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * fate_fragment_day_tab, so the caller receives a concrete subclass whose setVm stores the model
 * and schedules a rebind. The bind overloads wrap a view tree that has already been inflated
 * instead of creating one.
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
import com.velviria.quatator.vm.fate.BaziDayViewModel;

/**
 * Abstract binding for fate_fragment_day_tab (the status view is a field of the Impl). Each view
 * field is final and assigned once in the constructor. vm changes only through setVm.
 */
public abstract class FateFragmentDayTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Public so the getter can read it, but writing it directly does not set a dirty flag or request
   * a rebind the way the Impl's setVm does.
   */
  @Bindable
  public BaziDayViewModel vm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views arrive
   * already resolved from the inflated tree.
   */
  public FateFragmentDayTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, NestedRecyclerView rvFilter, TextView tvToday,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvFilter = rvFilter;
    this.tvToday = tvToday;
    this.rvContent = rvContent;
  }

  public abstract void setVm(@Nullable BaziDayViewModel vm);

  @Nullable
  public BaziDayViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding inflateInternal builds for the new views.
    return ViewDataBinding.<FateFragmentDayTabBinding>inflateInternal(inflater, R.layout.fate_fragment_day_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentDayTabBinding>inflateInternal(inflater, R.layout.fate_fragment_day_tab, null, false, component);
  }

  public static FateFragmentDayTabBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component rather than inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentDayTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fate_fragment_day_tab.
    return (FateFragmentDayTabBinding)bind(component, view, R.layout.fate_fragment_day_tab);
  }
}
