/*
 * Declares the data-binding contract for the options dialog layout: two text views fixed at
 * construction, and two bindable variables, an adapter and an item list. The setters for those
 * variables are left abstract for the implementing class. Every static inflate and bind overload
 * routes to ViewDataBinding with this layout's resource id, and uses the default binding component
 * unless one is passed.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

/**
 * 选项
 */
public abstract class AlmanacZeriDialogOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bindable variables start as null. The getters return whatever the last setter stored and
   * trigger nothing themselves.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public List mItemList;

  public AlmanacZeriDialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value in mAdapter, because getAdapter reads that field
   * directly.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemList(@Nullable List itemList);

  @Nullable
  public List getItemList() {
    return mItemList;
  }

  @NonNull
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type for this layout id. A true attachToRoot
    // needs a non-null root to attach to.
    return ViewDataBinding.<AlmanacZeriDialogOptionsBinding>inflateInternal(inflater, R.layout.almanac_zeri_dialog_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacZeriDialogOptionsBinding>inflateInternal(inflater, R.layout.almanac_zeri_dialog_options, null, false, component);
  }

  public static AlmanacZeriDialogOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacZeriDialogOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id. The cast assumes the view was
    // inflated from this layout.
    return (AlmanacZeriDialogOptionsBinding)bind(component, view, R.layout.almanac_zeri_dialog_options);
  }
}
