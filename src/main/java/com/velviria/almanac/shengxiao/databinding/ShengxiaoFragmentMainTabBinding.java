/*
 * Declares the data-binding surface of the main tab layout: bindable vm and adapter fields,
 * abstract setters, the two views that carry expressions, and factory methods. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the main tab layout's id.
 * Subclasses such as ShengxiaoFragmentMainTabBindingImpl supply the setters, which also mark the
 * views for rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoFragmentMainTabBinding extends ViewDataBinding {
  /**
   * ShengxiaoFragmentMainTabBindingImpl writes this field in setVm and flags a rebind there.
   * Assigning the public field directly skips that step.
   */
  @Bindable
  public ShengXiaoTabVm vm;

  @Bindable
  public RAdapter adapter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView statusView;

  public ShengxiaoFragmentMainTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, MultipleStatusView statusView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to keep for LiveData
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.statusView = statusView;
  }

  /**
   * getVm only returns the stored field. Updating the views is left to the implementation of this
   * setter.
   */
  public abstract void setVm(@Nullable ShengXiaoTabVm vm);

  @Nullable
  public ShengXiaoTabVm getVm() {
    return vm;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the root is returned detached with no parent layout
    // params.
    return ViewDataBinding.<ShengxiaoFragmentMainTabBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_main_tab, null, false, bindingComponent);
  }

  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShengxiaoFragmentMainTabBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_main_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShengxiaoFragmentMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoFragmentMainTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind picks the binding for this layout id. The cast assumes the view was
    // inflated from the main tab layout.
    return (ShengxiaoFragmentMainTabBinding)bind(bindingComponent, view, R.layout.shengxiao_fragment_main_tab);
  }
}
