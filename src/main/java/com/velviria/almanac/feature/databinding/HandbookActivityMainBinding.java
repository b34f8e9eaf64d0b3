/*
 * Typed holder for the handbook_activity_main layout. It keeps the four views the layout exposes
 * by id and three bindable variables: a plain adapter, a handbook adapter and a HandbookMainVm.
 * The setters are abstract, so a subclass decides how storing a variable turns into view updates,
 * while the getters only read the public fields. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this one layout, and the shorter overloads supply DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.vm.HandbookMainVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.bcview.drag.BCDragView;
import oms.mmc.fast.multitype.RAdapter;

public abstract class HandbookActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BCDragView dragView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Null until a subclass setter stores a value; getAdapter returns it unchanged.
   */
  @Bindable
  public RAdapter mAdapter;

  @Bindable
  public RAdapter mHandbookAdapter;

  @Bindable
  public HandbookMainVm mVm;

  /**
   * Takes views the subclass has already looked up, so every final view field is fixed at
   * construction; _localFieldCount is handed straight to the base class.
   */
  public HandbookActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BCDragView dragView, RecyclerView rvTab, MultipleStatusView stateView,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.rvTab = rvTab;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHandbookAdapter(@Nullable RAdapter handbookAdapter);

  @Nullable
  public RAdapter getHandbookAdapter() {
    return mHandbookAdapter;
  }

  public abstract void setVm(@Nullable HandbookMainVm vm);

  @Nullable
  public HandbookMainVm getVm() {
    return mVm;
  }

  @NonNull
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandbookActivityMainBinding>inflateInternal(inflater, R.layout.handbook_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<HandbookActivityMainBinding>inflateInternal(inflater, R.layout.handbook_activity_main, null, false, component);
  }

  public static HandbookActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast assumes the view came from
    // handbook_activity_main.
    return (HandbookActivityMainBinding)bind(component, view, R.layout.handbook_activity_main);
  }
}
