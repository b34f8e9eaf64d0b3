/*
 * Declares the typed data-binding handle for the handbook_item_essay layout. It exposes the VIP
 * button text view, the icon image view and two bindable values, a HandbookEssay and a Boolean.
 * Instances come from inflating the layout or from binding an existing view, and every path ends
 * in inflateInternal or bind with the same layout id. HandbookItemEssayBindingImpl supplies the
 * setters.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.bean.HandbookEssay;

public abstract class HandbookItemEssayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Last HandbookEssay given to setData, returned unchanged by getData; it is null until set.
   */
  @Bindable
  public HandbookEssay mData;

  /**
   * Last value given to setIsSelected. Because it is a Boolean, null is possible alongside true
   * and false.
   */
  @Bindable
  public Boolean mIsSelected;

  /**
   * The local field count sets how many observable sources the binding can track; the
   * implementation passes 1.
   */
  public HandbookItemEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnVip, AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVip = btnVip;
    this.ivIcon = ivIcon;
  }

  public abstract void setData(@Nullable HandbookEssay data);

  @Nullable
  public HandbookEssay getData() {
    return mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * These convenience overloads supply DataBindingUtil.getDefaultComponent() and forward to the
   * component-taking variants.
   */
  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandbookItemEssayBinding>inflateInternal(inflater, R.layout.handbook_item_essay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HandbookItemEssayBinding>inflateInternal(inflater, R.layout.handbook_item_essay, null, false, component);
  }

  public static HandbookItemEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a handbook_item_essay layout, and the binding found for it is cast to this
   * type.
   */
  @Deprecated
  public static HandbookItemEssayBinding bind(@NonNull View view, @Nullable Object component) {
    return (HandbookItemEssayBinding)bind(component, view, R.layout.handbook_item_essay);
  }
}
