/*
 * Declares the data binding for alc_fragment_widget_calendar, exposing its RecyclerView and
 * MultipleStatusView and two bindable variables, vm and adapter. Every inflate overload falls
 * through to inflateInternal with the layout id, using the default component unless a caller gives
 * one. The bind overloads look up a binding for an existing view in the same way. The setters are
 * abstract: AlcFragmentWidgetCalendarBindingImpl stores the value, marks it dirty and schedules a
 * rebind. The getters only return the last stored value.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.R;
import com.velviria.almanac.widget.vm.WidgetViewModel;

public abstract class AlcFragmentWidgetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Holds the last value given to setVm; it stays null until a view model is set.
   */
  @Bindable
  public WidgetViewModel mVm;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  public AlcFragmentWidgetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWidgets, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWidgets = rvWidgets;
    this.stateView = stateView;
  }

  /**
   * Implementations store the adapter and schedule a rebind rather than updating the list at once.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  public abstract void setVm(@Nullable WidgetViewModel vm);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public WidgetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlcFragmentWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcFragmentWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is chosen by the caller, and inflateInternal inflates the fixed layout id and
   * returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static AlcFragmentWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlcFragmentWidgetCalendarBinding>inflateInternal(inflater, R.layout.alc_fragment_widget_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlcFragmentWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcFragmentWidgetCalendarBinding>inflateInternal(inflater, R.layout.alc_fragment_widget_calendar, null, false, component);
  }

  public static AlcFragmentWidgetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcFragmentWidgetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id; the cast assumes it is
    // this type.
    return (AlcFragmentWidgetCalendarBinding)bind(component, view, R.layout.alc_fragment_widget_calendar);
  }
}
