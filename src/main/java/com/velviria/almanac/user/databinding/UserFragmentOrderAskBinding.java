/*
 * Gives typed access to a layout with a SmartRefreshLayout and a MultipleStatusView, and holds the
 * MultiTypeAdapter and OrderAskVm it displays. Every static inflate and bind method resolves
 * R.layout.user_fragment_order_ask through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. Storing the two variables and refreshing the views belongs to the
 * subclass through setAdapter and setVm.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.vm.OrderAskVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserFragmentOrderAskBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Null until setAdapter runs; the subclass pairs it with the view model's item list when
   * binding.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * View model whose item list and pull state LiveData feed the list, refresh and status views
   * once set.
   */
  @Bindable
  public OrderAskVm mVm;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 2 for the view model's
   * two LiveData values.
   */
  public UserFragmentOrderAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation stores the model, so observing its LiveData and refreshing happen on the
   * next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable OrderAskVm vm);

  @Nullable
  public OrderAskVm getVm() {
    return mVm;
  }

  @NonNull
  public static UserFragmentOrderAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentOrderAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentOrderAskBinding>inflateInternal(inflater, R.layout.user_fragment_order_ask, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentOrderAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentOrderAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentOrderAskBinding>inflateInternal(inflater, R.layout.user_fragment_order_ask, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static UserFragmentOrderAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentOrderAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFragmentOrderAskBinding)bind(component, view, R.layout.user_fragment_order_ask);
  }
}
