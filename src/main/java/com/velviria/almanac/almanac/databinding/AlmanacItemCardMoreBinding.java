/*
 * Holds the views and the two bindable variables for a card showing a block's title, a more link
 * and a list. The abstract setters are implemented by the concrete subclass, which stores the
 * variable and schedules a rebind that writes the title and hands the adapter and the block's ad
 * list to the list view. Every static inflate and bind helper ends in the data binding library,
 * which picks the concrete class registered for the layout. The overloads without a component pass
 * the default component from DataBindingUtil.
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
 * Binding for the almanac_item_card_more layout. The block title, a "more" link and a two-column list of the block's contents.
 */
public abstract class AlmanacItemCardMoreBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Read on each rebind to fill rvList. getAdapter returns the last value given to setAdapter,
   * which may be null.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Source of both the title text and the list items. A null block clears the title and passes a
   * null list on the next rebind.
   */
  @Bindable
  public AdBlockModel mData;

  public AlmanacItemCardMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvMore, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.rvList = rvList;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  @NonNull
  public static AlmanacItemCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemCardMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardMoreBinding>inflateInternal(inflater, R.layout.almanac_item_card_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardMoreBinding>inflateInternal(inflater, R.layout.almanac_item_card_more, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout id. The cast assumes the view's root was
    // inflated from almanac_item_card_more.
    return (AlmanacItemCardMoreBinding)bind(component, view, R.layout.almanac_item_card_more);
  }
}
