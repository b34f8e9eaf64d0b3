/*
 * Binds the ask_activity_anchor_list layout to typed view references and two bindable variables, a
 * MultiTypeAdapter and an AskAnchorListVm. Every static inflate and bind method ends in
 * ViewDataBinding's inflate or bind path with that layout id and returns this abstract type.
 * AskActivityAnchorListBindingImpl supplies the setters, which store the value and schedule a
 * rebind. Callers inflate or bind first, then set adapter and vm so the list, refresh layout and
 * status view get filled.
 */
package com.velviria.almanac.databinding;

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
import com.velviria.almanac.R;
import com.velviria.almanac.ask.vm.AskAnchorListVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The three view fields are final and set once, from views the subclass constructor picks out of
 * its bindings array.
 */
public abstract class AskActivityAnchorListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @Bindable
  public MultiTypeAdapter adapter;

  @Bindable
  public AskAnchorListVm vm;

  /**
   * _localFieldCount tells the base class how many observable fields it must track;
   * AskActivityAnchorListBindingImpl passes 2.
   */
  public AskActivityAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefresh, MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setVm(@Nullable AskAnchorListVm vm);

  @Nullable
  public AskAnchorListVm getVm() {
    return vm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * to the inflated view.
   */
  @NonNull
  public static AskActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskActivityAnchorListBinding>inflateInternal(inflater, R.layout.ask_activity_anchor_list, root, attachToRoot, component);
  }

  @NonNull
  public static AskActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskActivityAnchorListBinding>inflateInternal(inflater, R.layout.ask_activity_anchor_list, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static AskActivityAnchorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskActivityAnchorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AskActivityAnchorListBinding)bind(component, view, R.layout.ask_activity_anchor_list);
  }
}
