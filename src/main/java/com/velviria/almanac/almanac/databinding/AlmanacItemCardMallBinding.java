/*
 * Declares the binding type for the mall card layout: three views resolved at construction and two
 * bindable variables, an adapter and a mall item. The parameterless inflate and bind overloads
 * fill in DataBindingUtil's default component. They forward to the deprecated overloads, which
 * pass the mall layout id to ViewDataBinding. The abstract setters are how the concrete subclass
 * learns of new values and rebinds the list and title.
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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import ad.card.MallBlockItem;

public abstract class AlmanacItemCardMallBinding extends ViewDataBinding {

  /**
   * Receives the subclass's adapter together with the ad list read from mData.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * No expression writes to this view; the subclass finds it by id.
   */
  @NonNull
  public final TextView tvMore;

  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Source of both the title and the list contents, each read through its ad block.
   */
  @Bindable
  public MallBlockItem.MallItem mData;

  /**
   * The views arrive already cast, in the order rvGoods, title, more, which the subclass maps from
   * its bindings array.
   */
  public AlmanacItemCardMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGoods, TextView tvCardTitle, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
    this.tvCardTitle = tvCardTitle;
    this.tvMore = tvMore;
  }

  /**
   * Implementations store the adapter and request a rebind; an adapter change does not recompute
   * the title.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Changing the data rebinds both the list and the title on the next pass.
   */
  public abstract void setData(@Nullable MallBlockItem.MallItem data);

  @Nullable
  public MallBlockItem.MallItem getData() {
    return mData;
  }

  @NonNull
  public static AlmanacItemCardMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual inflater meaning of adding the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemCardMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked, so the layout id must belong to this binding.
    return ViewDataBinding.<AlmanacItemCardMallBinding>inflateInternal(inflater, R.layout.almanac_item_card_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardMallBinding>inflateInternal(inflater, R.layout.almanac_item_card_mall, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the mall card layout.
    return (AlmanacItemCardMallBinding)bind(component, view, R.layout.almanac_item_card_mall);
  }
}
