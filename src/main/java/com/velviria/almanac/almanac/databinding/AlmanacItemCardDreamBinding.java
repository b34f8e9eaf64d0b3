/*
 * Declares the dream card binding: three views (a more button, a list and a title) and two
 * bindable fields, an adapter and a dream item. The concrete setters that mark fields dirty and
 * request rebinds are left to a subclass. The static inflate and bind overloads all resolve to the
 * almanac_item_card_dream layout. They either pass an explicit component or fall back to
 * DataBindingUtil's default component.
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
import com.velviria.almanac.almanac.card.holder.DreamBinder;

public abstract class AlmanacItemCardDreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rvGarraTix;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Written only through the subclass setter; getAdapter and getItem read the fields directly and
   * start no binding.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public DreamBinder.DreamItem mItem;

  public AlmanacItemCardDreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, RecyclerView rvGarraTix, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvGarraTix = rvGarraTix;
    this.tvCardTitle = tvCardTitle;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind, or the views will
   * not update.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable DreamBinder.DreamItem item);

  @Nullable
  public DreamBinder.DreamItem getItem() {
    return mItem;
  }

  @NonNull
  public static AlmanacItemCardDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AlmanacItemCardDreamBinding>inflateInternal(inflater, R.layout.almanac_item_card_dream, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCardDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<AlmanacItemCardDreamBinding>inflateInternal(inflater, R.layout.almanac_item_card_dream, null, false, component);
  }

  public static AlmanacItemCardDreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCardDreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardDreamBinding)bind(component, view, R.layout.almanac_item_card_dream);
  }
}
