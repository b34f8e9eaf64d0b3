/*
 * Declares the typed data-binding class for a card layout with a title text and a child
 * RecyclerView, plus two bindable variables, an AdBlockModel and a BaseMultiTypeAdapter. Values go
 * in through the abstract setData and setAdapter, which a concrete subclass implements. The
 * getters return the stored fields. Every bind and inflate overload resolves the layout
 * tool_binder_cards through the ViewDataBinding helpers, and DataBindingUtil.getDefaultComponent()
 * fills in a missing component.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class ToolBinderCardsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView tvTitle;
  // variables
  @Bindable
  public AdBlockModel mData;
  /**
   * Read by getAdapter and meant to be set through setAdapter, since a plain field write does not
   * go through the concrete setter.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * The views arrive already located and are stored as passed.
   */
  public ToolBinderCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChild, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  public static ToolBinderCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBinderCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base helper to this type.
    return (ToolBinderCardsBinding)bind(component, view, R.layout.tool_binder_cards);
  }

  @NonNull
  public static ToolBinderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root, which must then be non-null; root also
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBinderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToolBinderCardsBinding)inflateInternal(inflater, R.layout.tool_binder_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBinderCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBinderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ToolBinderCardsBinding)inflateInternal(inflater, R.layout.tool_binder_cards, null, false, component);
  }

  /**
   * Declared abstract; the concrete class decides how a new value reaches tvTitle and rvChild.
   */
  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  /**
   * Same as setData: the concrete class decides how the adapter is applied.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }
}
