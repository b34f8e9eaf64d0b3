/*
 * Declares the typed handle for the date-picking card. It holds two views found in the layout and
 * two bindable variables, a MultiTypeAdapter and the card's ZeriCardData. Callers set both through
 * setAdapter and setItem, which the subclass implements to record the value and schedule a rebind
 * that hands the adapter and the item's list to the RecyclerView. The static inflate and bind
 * overloads route through the default binding component to ViewDataBinding for the
 * almanac_item_card_zeri layout.
 */
package com.velviria.almanac.almanac.databinding;

import ad.card.ZeriCardItem;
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
import com.drakeet.multitype.MultiTypeAdapter;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_zeri layout. The date-picking card: its categories four to a row and a "more" link.
 */
public abstract class AlmanacItemCardZeriBinding extends ViewDataBinding {

  /**
   * No binding expression writes to this view, so its text and any click handling are up to the
   * caller.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Read by getAdapter. Write it only through setAdapter, because assigning the field directly
   * marks nothing dirty and the list is not rebound.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * When non-null, its list is what the RecyclerView shows; a null item gives a null list.
   */
  @Bindable
  public ZeriCardItem.ZeriCardData mItem;

  public AlmanacItemCardZeriBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.rvList = rvList;
  }

  /**
   * Implemented by the subclass to store the adapter, flag it dirty and request a rebind.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable ZeriCardItem.ZeriCardData item);

  @Nullable
  public ZeriCardItem.ZeriCardData getItem() {
    return mItem;
  }

  @NonNull
  public static AlmanacItemCardZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemCardZeriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardZeriBinding>inflateInternal(inflater, R.layout.almanac_item_card_zeri, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardZeriBinding>inflateInternal(inflater, R.layout.almanac_item_card_zeri, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardZeriBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardZeriBinding)bind(component, view, R.layout.almanac_item_card_zeri);
  }
}
