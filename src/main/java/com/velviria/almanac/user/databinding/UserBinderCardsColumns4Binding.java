/*
 * Defines the binding for a block layout built around the RecyclerView rvChild, with two bindable
 * variables, adapter and data. Subclasses must implement the two setters so that a new value is
 * flagged and a rebind is requested; the getters just return the last value stored in the fields.
 * Static factories inflate user_binder_cards_columns4 or bind a view already inflated from it, and
 * the short overloads supply DataBindingUtil's default component to the overloads that take one
 * explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.user.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class UserBinderCardsColumns4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChild;

  @Bindable
  public BaseMultiTypeAdapter adapter;

  @Bindable
  public AdBlockModel data;

  public UserBinderCardsColumns4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
  }

  /**
   * Accepts null; the shown implementation then passes a null adapter on to the RecyclerView in
   * the next pass.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return data;
  }

  @NonNull
  public static UserBinderCardsColumns4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBinderCardsColumns4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserBinderCardsColumns4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBinderCardsColumns4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, passing the layout id so ViewDataBinding can build the matching
    // concrete binding.
    return ViewDataBinding.<UserBinderCardsColumns4Binding>inflateInternal(inflater, R.layout.user_binder_cards_columns4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBinderCardsColumns4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBinderCardsColumns4Binding>inflateInternal(inflater, R.layout.user_binder_cards_columns4, null, false, component);
  }

  @Deprecated
  public static UserBinderCardsColumns4Binding bind(@NonNull View view, @Nullable Object component) {
    return (UserBinderCardsColumns4Binding)bind(component, view, R.layout.user_binder_cards_columns4);
  }
}
