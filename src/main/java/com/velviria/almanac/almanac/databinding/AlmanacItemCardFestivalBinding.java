/*
 * Declares the festival card binding: a divider image, two lists, a title and a more label, plus
 * one bindable festival card item. The subclass implements setData and applies the item to these
 * views. The static inflate and bind overloads all resolve to the almanac_item_card_festival
 * layout. They use either a given component or DataBindingUtil's default one.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder;

public abstract class AlmanacItemCardFestivalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final RecyclerView rvFestivalTab;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Written only through the subclass setData; getData returns the field directly and triggers no
   * binding.
   */
  @Bindable
  public FestivalSubscribeBinder.FestivalCardItem mData;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in exactly this
   * order to match each field.
   */
  public AlmanacItemCardFestivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView divider, RecyclerView rvFestival, RecyclerView rvFestivalTab,
      TextView tvCardTitle, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvFestival = rvFestival;
    this.rvFestivalTab = rvFestivalTab;
    this.tvCardTitle = tvCardTitle;
    this.tvMore = tvMore;
  }

  /**
   * Implementations must mark the data dirty and request a rebind, or the card views will keep
   * showing old values.
   */
  public abstract void setData(@Nullable FestivalSubscribeBinder.FestivalCardItem data);

  @Nullable
  public FestivalSubscribeBinder.FestivalCardItem getData() {
    return mData;
  }

  @NonNull
  public static AlmanacItemCardFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the result is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardFestivalBinding>inflateInternal(inflater, R.layout.almanac_item_card_festival, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCardFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<AlmanacItemCardFestivalBinding>inflateInternal(inflater, R.layout.almanac_item_card_festival, null, false, component);
  }

  public static AlmanacItemCardFestivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCardFestivalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout using the given component and casts the result to this
    // type.
    return (AlmanacItemCardFestivalBinding)bind(component, view, R.layout.almanac_item_card_festival);
  }
}
