/*
 * Declares the data-binding holder for the news_block_news layout: one RecyclerView child plus two
 * bindable variables, an adapter and an AdBlockModel. The setters are abstract and are implemented
 * by NewsBlockNewsBindingImpl, which feeds both values into the list. The getters return the
 * stored fields. Each inflate and bind overload that takes no component fills in DataBindingUtil's
 * default component and delegates to ViewDataBinding helpers with this layout's ID.
 */
package com.velviria.newsmodule.databinding;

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
import com.velviria.newsmodule.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class NewsBlockNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBlock;

  /**
   * Read by NewsBlockNewsBindingImpl.executeBindings when it populates rvBlock; it stays null
   * until a value is set.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Source of the ad list shown in rvBlock; when it is null, the list passed on is null as well.
   */
  @Bindable
  public AdBlockModel mData;

  /**
   * rvBlock must be the RecyclerView from this layout; the subclass passes 0 as _localFieldCount.
   */
  public NewsBlockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlock = rvBlock;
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
  public static NewsBlockNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding that the data-binding library creates for this layout
    // ID; a mismatch surfaces as ClassCastException at this call site.
    return ViewDataBinding.<NewsBlockNewsBinding>inflateInternal(inflater, R.layout.news_block_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsBlockNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsBlockNewsBinding>inflateInternal(inflater, R.layout.news_block_news, null, false, component);
  }

  public static NewsBlockNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBlockNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited three-argument ViewDataBinding helper, not this class's own bind;
    // the cast fails if the view was not inflated from news_block_news.
    return (NewsBlockNewsBinding)bind(component, view, R.layout.news_block_news);
  }
}
