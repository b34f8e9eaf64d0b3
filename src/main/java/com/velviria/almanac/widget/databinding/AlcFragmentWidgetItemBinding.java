/*
 * Holds the views of the alc_fragment_widget_item layout, a RecyclerView and a MultipleStatusView,
 * together with two bindable variables: a list adapter and a WidgetViewModel. It also offers
 * static factories that inflate or bind that layout. The setters are abstract, and the concrete
 * subclass turns each set into a dirty flag and a rebind request. Each factory without a component
 * argument fills in DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload ends in ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class AlcFragmentWidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Read back by getAdapter. Assigning the field directly skips the dirty flag and rebind that the
   * subclass's setAdapter records, so the views would not update.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public WidgetViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the subclass
   * passes 2, one for each LiveData it watches.
   */
  public AlcFragmentWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWidgets, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWidgets = rvWidgets;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable WidgetViewModel vm);

  @Nullable
  public WidgetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated through data binding, so the returned object is the concrete subclass
    // for alc_fragment_widget_item; root and attachToRoot are handled as in LayoutInflater.
    return ViewDataBinding.<AlcFragmentWidgetItemBinding>inflateInternal(inflater, R.layout.alc_fragment_widget_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcFragmentWidgetItemBinding>inflateInternal(inflater, R.layout.alc_fragment_widget_item, null, false, component);
  }

  public static AlcFragmentWidgetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcFragmentWidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from alc_fragment_widget_item; a view
    // from another layout yields a different binding class.
    return (AlcFragmentWidgetItemBinding)bind(component, view, R.layout.alc_fragment_widget_item);
  }
}
