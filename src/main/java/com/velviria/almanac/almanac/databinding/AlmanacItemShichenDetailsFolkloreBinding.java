/*
 * Declares the binding for a folklore entry in the shichen details. It holds three TextViews,
 * tvDesc, tvSymptom and tvTitle, resolved before construction, plus a bindable Folklore value
 * whose abstract setData a concrete subclass implements. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.almanac_item_shichen_details_folklore. Those without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.bean.folklore.Folklore;

public abstract class AlmanacItemShichenDetailsFolkloreBinding extends ViewDataBinding {
  @Bindable
  public Folklore mData;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are stored once and never reassigned, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public AlmanacItemShichenDetailsFolkloreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvSymptom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvSymptom = tvSymptom;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable Folklore data);

  @Nullable
  public Folklore getData() {
    // Null until setData stores a value, or after it is given null.
    return mData;
  }

  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemShichenDetailsFolkloreBinding>inflateInternal(inflater, R.layout.almanac_item_shichen_details_folklore, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is a detached tree.
    return ViewDataBinding.<AlmanacItemShichenDetailsFolkloreBinding>inflateInternal(inflater, R.layout.almanac_item_shichen_details_folklore, null, false, component);
  }

  public static AlmanacItemShichenDetailsFolkloreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemShichenDetailsFolkloreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from almanac_item_shichen_details_folklore.
    return (AlmanacItemShichenDetailsFolkloreBinding)bind(component, view, R.layout.almanac_item_shichen_details_folklore);
  }
}
