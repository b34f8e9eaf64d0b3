/*
 * Declares the views and three bindable variables for the almanac_binder_details layout: an
 * AlmanacAnalyzeData item and two MultiTypeAdapters. adapter serves rvContent, and pageAdapter
 * serves the item's ad list in a second RecyclerView held by the concrete subclass. The setters
 * are abstract so that the subclass can flag each change for rebinding. The static inflate and
 * bind overloads forward to ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData;

public abstract class AlmanacBinderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Source for the title, the description and both lists; null clears the texts and gives both
   * adapters a null list.
   */
  @Bindable
  public AlmanacAnalyzeData mData;

  /**
   * Paired with data.getAdList().
   */
  @Bindable
  public MultiTypeAdapter mPageAdapter;

  /**
   * Paired with data.getData() in rvContent.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  public AlmanacBinderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockContent, RecyclerView rvContent,
      AppCompatTextView tvDescription, AppCompatTextView tvMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockContent = blockContent;
    this.rvContent = rvContent;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations flag data dirty, which refreshes the texts, the visibility and both lists on
   * the next pass.
   */
  public abstract void setData(@Nullable AlmanacAnalyzeData data);

  @Nullable
  public AlmanacAnalyzeData getData() {
    return mData;
  }

  public abstract void setPageAdapter(@Nullable MultiTypeAdapter pageAdapter);

  @Nullable
  public MultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent; the caller must add the root to a view tree.
    return ViewDataBinding.<AlmanacBinderDetailsBinding>inflateInternal(inflater, R.layout.almanac_binder_details, null, false, component);
  }

  @NonNull
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderDetailsBinding>inflateInternal(inflater, R.layout.almanac_binder_details, root, attachToRoot, component);
  }

  @Deprecated
  public static AlmanacBinderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_binder_details.
    return (AlmanacBinderDetailsBinding)bind(component, view, R.layout.almanac_binder_details);
  }

  public static AlmanacBinderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
