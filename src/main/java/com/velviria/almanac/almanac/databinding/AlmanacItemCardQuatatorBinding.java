/*
 * Declares the views and the two bindable variables of the fortune card: a title, a content block,
 * a QuataTorCardView and a RecyclerView for the block's entries. The concrete subclass fills the
 * title and the RecyclerView from mData and mAdapter, while blockContent and vQuataTor are left to
 * callers. The inflate and bind overloads go through the data binding library, and the short forms
 * use the default component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.QuataTorCardView;
import oms.mmc.repository.dto.model.AdBlockModel;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_quatator layout. The fortune card: today's fortune above a grid of the block's contents.
 */
public abstract class AlmanacItemCardQuatatorBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  /**
   * Only located for callers; no binding writes it.
   */
  @NonNull
  public final LinearLayout blockContent;

  /**
   * Like blockContent, this view is set up by callers, and the bindings never touch it.
   */
  @NonNull
  public final QuataTorCardView vQuataTor;

  @NonNull
  public final RecyclerView rvCalraVio;

  /**
   * Read on each rebind together with the block's ad list to fill rvCalraVio.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Supplies the title and the ad list. A null block clears the title and passes a null list.
   */
  @Bindable
  public AdBlockModel mData;

  public AlmanacItemCardQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, LinearLayout blockContent, QuataTorCardView vQuataTor, RecyclerView rvCalraVio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.blockContent = blockContent;
    this.vQuataTor = vQuataTor;
    this.rvCalraVio = rvCalraVio;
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
  public static AlmanacItemCardQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemCardQuatatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardQuatatorBinding>inflateInternal(inflater, R.layout.almanac_item_card_quatator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardQuatatorBinding>inflateInternal(inflater, R.layout.almanac_item_card_quatator, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardQuatatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from almanac_item_card_quatator.
    return (AlmanacItemCardQuatatorBinding)bind(component, view, R.layout.almanac_item_card_quatator);
  }
}
