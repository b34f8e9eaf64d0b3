/*
 * Exposes the title TextView and RecyclerView of the almanac_item_card_like layout and two
 * bindable variables, a BaseMultiTypeAdapter and an AdBlockModel. AlmanacItemCardLikeBindingImpl
 * derives both the title text and the list items from the AdBlockModel. Text or items written to
 * these views by hand can therefore be replaced on the next rebind. The static factories pick the
 * subclass by layout id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_like layout. The block title and its ad contents in a four-column grid.
 */
public abstract class AlmanacItemCardLikeBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * May be null; the title and the list items then both receive null when bindings run.
   */
  @Bindable
  public AdBlockModel mData;

  /**
   * _localFieldCount is passed through so ViewDataBinding can size its table of observable
   * listeners.
   */
  public AlmanacItemCardLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvList = rvList;
  }

  /**
   * Changing only the adapter rebinds the list but leaves the title as it is.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Changing the data rewrites both the title and the list on the next pass.
   */
  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false and a non-null root, the root only contributes layout params.
   */
  @NonNull
  public static AlmanacItemCardLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an almanac_item_card_like hierarchy for the layout id to select
   * the right subclass.
   */
  public static AlmanacItemCardLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardLikeBinding>inflateInternal(inflater, R.layout.almanac_item_card_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardLikeBinding>inflateInternal(inflater, R.layout.almanac_item_card_like, null, false, component);
  }

  /**
   * component must be null or a DataBindingComponent, even though it is typed as Object.
   */
  @Deprecated
  public static AlmanacItemCardLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardLikeBinding)bind(component, view, R.layout.almanac_item_card_like);
  }
}
