/*
 * Exposes the single RecyclerView of the almanac_item_card_belnetor_mode layout and two bindable
 * variables, an adapter and a raw List. AlmanacItemCardBelnetorModeBindingImpl pushes both into
 * that RecyclerView together whenever either one changes. The static factories choose the subclass
 * by layout id.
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
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import java.util.List;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_belnetor_mode layout. The almanac modes to pick from, in a four-column grid.
 */
public abstract class AlmanacItemCardBelnetorModeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * A raw List, so element types are not checked here; whatever items it holds are passed on as
   * they are.
   */
  @Bindable
  public List mData;

  public AlmanacItemCardBelnetorModeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Adapter and data can be set in either order. Each setter only flags a rebind, and the
   * RecyclerView receives the pair together when bindings execute.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Passing null is allowed; the null list is still passed on to the RecyclerView on the next
   * rebind.
   */
  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  /**
   * With attachToRoot false and a non-null root, the root only provides layout params for the
   * inflated view.
   */
  @NonNull
  public static AlmanacItemCardBelnetorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardBelnetorModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated almanac_item_card_belnetor_mode layout for the layout
   * id to select this binding's subclass.
   */
  public static AlmanacItemCardBelnetorModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardBelnetorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardBelnetorModeBinding>inflateInternal(inflater, R.layout.almanac_item_card_belnetor_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardBelnetorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardBelnetorModeBinding>inflateInternal(inflater, R.layout.almanac_item_card_belnetor_mode, null, false, component);
  }

  /**
   * component must be null or a DataBindingComponent, although it is typed as Object.
   */
  @Deprecated
  public static AlmanacItemCardBelnetorModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardBelnetorModeBinding)bind(component, view, R.layout.almanac_item_card_belnetor_mode);
  }
}
