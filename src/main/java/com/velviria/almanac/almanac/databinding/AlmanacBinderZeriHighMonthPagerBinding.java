package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

public abstract class AlmanacBinderZeriHighMonthPagerBinding extends ViewDataBinding {
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * A raw List, so items of any type can be passed; the concrete binding hands it, with the
   * adapter, to the page's RecyclerView.
   */
  @Bindable
  public List mItemList;

  /**
   * No views are passed in because the layout exposes none by id; only the implementation keeps
   * the root.
   */
  public AlmanacBinderZeriHighMonthPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderZeriHighMonthPagerBinding>inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderZeriHighMonthPagerBinding>inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_pager, null, false, component);
  }

  public static AlmanacBinderZeriHighMonthPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriHighMonthPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacBinderZeriHighMonthPagerBinding)bind(component, view, R.layout.almanac_binder_zeri_high_month_pager);
  }

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public List getItemList() {
    return mItemList;
  }

  /**
   * Implementations store the list and schedule a rebind; the implementation here does not observe
   * changes made inside the same list object.
   */
  public abstract void setItemList(@Nullable List itemList);
}
