/*
 * Gives the tools list screen typed access to its refresh layout, status view and title bar, plus
 * an adapter bindable and a ToolsListVM bindable. Static factories create the binding, and every
 * inflate and bind overload ends in ViewDataBinding with the tools_activity_tools_list layout id.
 * The overloads that take no component use DataBindingUtil's default one. Subclasses implement
 * setAdapter and setVm, and the getters return whatever is held in mAdapter and mVm.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.tools.vm.ToolsListVM;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolsActivityToolsListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Stays null until setAdapter stores a value.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public ToolsListVM mVm;

  /**
   * The views come from the inflated layout. _localFieldCount is how many observable values the
   * subclass watches.
   */
  public ToolsActivityToolsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefresh, MultipleStatusView stateView,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ToolsListVM vm);

  @Nullable
  public ToolsListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<ToolsActivityToolsListBinding>inflateInternal(inflater, R.layout.tools_activity_tools_list, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ToolsActivityToolsListBinding>inflateInternal(inflater, R.layout.tools_activity_tools_list, null, false, _bindingComponent);
  }

  public static ToolsActivityToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsActivityToolsListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view is the root of a tools_activity_tools_list layout.
    return (ToolsActivityToolsListBinding)bind(_bindingComponent, view, R.layout.tools_activity_tools_list);
  }
}
