/*
 * Abstract data binding for the view-pager page layout, which holds a RecyclerView of types. Two
 * bindable variables, an adapter and an item list, are stored here; the concrete class implements
 * the setters that mark them dirty and rebind. The inflate and bind factories go through
 * ViewDataBinding with this layout's ID, using the default component when none is given.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

public abstract class AlmanacBinderZeriViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTypes;

  /**
   * Read back by getAdapter and by the concrete class's executeBindings; it is written only
   * through setAdapter.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Raw List, so nothing checks the element type at compile time; the concrete class hands it to
   * the RecyclerView adapter binding as it is.
   */
  @Bindable
  public List mItemList;

  public AlmanacBinderZeriViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTypes = rvTypes;
  }

  /**
   * Must store the adapter, mark it dirty and request a rebind, since getAdapter reads only the
   * field.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter, but for the list that is shown in rvTypes.
   */
  public abstract void setItemList(@Nullable List itemList);

  @Nullable
  public List getItemList() {
    return mItemList;
  }

  @NonNull
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass comes from the data binding mapper for this layout ID, not from a
    // constructor call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_zeri_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_zeri_viewpager, null, false, component);
  }

  public static AlmanacBinderZeriViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the view-pager page layout.
    return (AlmanacBinderZeriViewpagerBinding)bind(component, view, R.layout.almanac_binder_zeri_viewpager);
  }
}
