/*
 * Typed holder for the handbook_item_category layout, exposing its tvCategory text view and two
 * bindable variables: the Handbook shown and a nullable Boolean selection flag. The setters are
 * left abstract for a subclass and the getters return the stored fields. Every inflate and bind
 * overload resolves to handbook_item_category, using the default component unless one is passed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.bean.Handbook;

public abstract class HandbookItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCategory;

  @Bindable
  public Handbook mData;

  /**
   * A boxed Boolean, so it can be null as well as true or false; how null renders is left to the
   * subclass.
   */
  @Bindable
  public Boolean mIsSelected;

  /**
   * _localFieldCount is passed straight to the base class; tvCategory is fixed here and never
   * reassigned.
   */
  public HandbookItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setData(@Nullable Handbook data);

  @Nullable
  public Handbook getData() {
    return mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandbookItemCategoryBinding>inflateInternal(inflater, R.layout.handbook_item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<HandbookItemCategoryBinding>inflateInternal(inflater, R.layout.handbook_item_category, null, false, component);
  }

  public static HandbookItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from handbook_item_category.
    return (HandbookItemCategoryBinding)bind(component, view, R.layout.handbook_item_category);
  }
}
