/*
 * Declares the binding type for the Garratix card layout, plus the static entry points that
 * produce it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component. It then forwards to the deprecated overload, which hands
 * the layout id to ViewDataBinding. The three view fields are fixed at construction. The two
 * bindable variables reach the screen through the subclass's setters; writing mItem or mAdapter
 * directly raises no dirty flag.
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
import com.velviria.almanac.almanac.card.holder.GarraTixBinder;

/**
 * Binding for the almanac_item_card_garratix layout. It exposes the title, list and more views
 * plus the item and adapter variables; the subclass pushes the variables into the views.
 */
public abstract class AlmanacItemCardGarratixBinding extends ViewDataBinding {

  /**
   * No expression in the subclass writes to this view; it is found by its id rather than by a
   * binding tag.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rvGarraTix;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Returned by getItem. It is written by the subclass's setItem, which also marks the title and
   * list for rebinding.
   */
  @Bindable
  public GarraTixBinder.Item mItem;

  @Bindable
  public GarraTixBinder.GridAdapter mAdapter;

  /**
   * The subclass resolves the three views from its mapped bindings array and passes them in.
   * _localFieldCount is the number of observable fields the base class tracks, which is zero in
   * the subclass here.
   */
  public AlmanacItemCardGarratixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, RecyclerView rvGarraTix, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvGarraTix = rvGarraTix;
    this.tvCardTitle = tvCardTitle;
  }

  /**
   * Implementations store the item, raise its dirty bit and request a rebind. The views change on
   * the next executeBindings pass, not during this call.
   */
  public abstract void setItem(@Nullable GarraTixBinder.Item item);

  @Nullable
  public GarraTixBinder.Item getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable GarraTixBinder.GridAdapter adapter);

  @Nullable
  public GarraTixBinder.GridAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning of adding the inflated root to root.
   */
  @NonNull
  public static AlmanacItemCardGarratixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardGarratixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an almanac_item_card_garratix layout.
   */
  public static AlmanacItemCardGarratixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardGarratixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The result is cast to this
    // type, so the layout id must belong to this binding.
    return ViewDataBinding.<AlmanacItemCardGarratixBinding>inflateInternal(inflater, R.layout.almanac_item_card_garratix, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardGarratixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardGarratixBinding>inflateInternal(inflater, R.layout.almanac_item_card_garratix, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardGarratixBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id, so the view must already be
    // the root of this layout.
    return (AlmanacItemCardGarratixBinding)bind(component, view, R.layout.almanac_item_card_garratix);
  }
}
