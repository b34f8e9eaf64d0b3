/*
 * Declares typed fields for the title bar and two RecyclerViews of shengxiao_activity_resource,
 * plus three bindable variables: two RAdapter instances and a ShengXiaoResourceVm. The setters are
 * abstract, so the concrete subclass decides how each variable reaches the views. The getters only
 * return the stored fields. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in the base bind, keyed by this layout's id, with the default component when none
 * is passed.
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
 * Data binding for shengxiao_activity_resource. The class is abstract, so a concrete subclass implements the
 * variable setters and applies the values to the views.
 */
public abstract class ShengxiaoActivityResourceBinding extends ViewDataBinding {
  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar actionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShengXiao;

  @Bindable
  public oms.mmc.fast.multitype.RAdapter mAdapter;

  /**
   * mAdapter and mTopAdapter share a type, so swapping setAdapter and setTopAdapter calls still
   * compiles. They are separate variables with separate setters.
   */
  @Bindable
  public oms.mmc.fast.multitype.RAdapter mTopAdapter;

  @Bindable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm mVm;

  /**
   * The three views arrive in alphabetical order of their names. _localFieldCount comes from the
   * subclass and sizes its table of observed fields.
   */
  public ShengxiaoActivityResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velviria.almanac.widget.AppThemeTitleBar actionBar,
      androidx.recyclerview.widget.RecyclerView rvContent,
      androidx.recyclerview.widget.RecyclerView rvShengXiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvContent = rvContent;
    this.rvShengXiao = rvShengXiao;
  }

  /**
   * Abstract. How each variable reaches rvContent, rvShengXiao or actionBar is decided by the
   * concrete subclass, not here.
   */
  public abstract void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter adapter);

  @Nullable
  public oms.mmc.fast.multitype.RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTopAdapter(@Nullable oms.mmc.fast.multitype.RAdapter topAdapter);

  @Nullable
  public oms.mmc.fast.multitype.RAdapter getTopAdapter() {
    return mTopAdapter;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm vm);

  @Nullable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in this helper, keyed by the same layout id that bind
    // uses.
    return ViewDataBinding.<ShengxiaoActivityResourceBinding>inflateInternal(inflater, R.layout.shengxiao_activity_resource, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoActivityResourceBinding>inflateInternal(inflater, R.layout.shengxiao_activity_resource, null, false, component);
  }

  public static ShengxiaoActivityResourceBinding bind(@NonNull View view) {
    // Uses the same default component as inflate(inflater).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoActivityResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the class registered for this layout id extends this one.
    return (ShengxiaoActivityResourceBinding)bind(component, view, R.layout.shengxiao_activity_resource);
  }
}
