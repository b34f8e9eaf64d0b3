/*
 * Declares the data-binding holder for the feixing picture item layout. It exposes an image
 * RecyclerView, a "more" text view, and two bindable variables: an adapter and an AdBlockModel.
 * Their setters are abstract, so a concrete subclass records each change and schedules rebinding.
 * The overloads without a component parameter supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which build the binding from the picture item layout
 * through ViewDataBinding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class AlmanacFeixingItemPictureBinding extends ViewDataBinding {
  /**
   * Assigning this public field directly skips the dirty flag, change notification and rebind that
   * setAdapter performs, so the list would not refresh.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Same rule as mAdapter: go through setData so that the title and list are rebound.
   */
  @Bindable
  public AdBlockModel mData;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public AlmanacFeixingItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
    this.tvMore = tvMore;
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
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacFeixingItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the returned binding
    // still wraps the inflated layout.
    return ViewDataBinding.<AlmanacFeixingItemPictureBinding>inflateInternal(inflater, R.layout.almanac_feixing_item_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacFeixingItemPictureBinding>inflateInternal(inflater, R.layout.almanac_feixing_item_picture, null, false, component);
  }

  @Deprecated
  public static AlmanacFeixingItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the picture item layout, so that ViewDataBinding
    // returns a binding of this type.
    return (AlmanacFeixingItemPictureBinding)bind(component, view, R.layout.almanac_feixing_item_picture);
  }
}
