/*
 * Declares the typed data-binding handle for the handbook_item_details_text layout, exposing the
 * description text view and the bound HandbookText. Instances come either from inflating that
 * layout or from binding a view that is already inflated. The bound value is written through the
 * abstract setData, which HandbookItemDetailsTextBindingImpl implements by recording it and
 * scheduling a rebind.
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
import com.velviria.almanac.feature.handbook.bean.HandbookText;

public abstract class HandbookItemDetailsTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Holds the last value passed to setData, and getData returns it unchanged, so it stays null
   * until setData is called.
   */
  @Bindable
  public HandbookText mData;

  public HandbookItemDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the value in mData and schedule a rebind, so the views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable HandbookText data);

  @Nullable
  public HandbookText getData() {
    return mData;
  }

  /**
   * Both short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
   * component-taking variants below, so every inflate path ends in inflateInternal with the same
   * layout id.
   */
  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandbookItemDetailsTextBinding>inflateInternal(inflater, R.layout.handbook_item_details_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HandbookItemDetailsTextBinding>inflateInternal(inflater, R.layout.handbook_item_details_text, null, false, component);
  }

  /**
   * Expects the root view of a handbook_item_details_text layout, and the binding found for it is
   * cast to this type.
   */
  public static HandbookItemDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemDetailsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HandbookItemDetailsTextBinding)bind(component, view, R.layout.handbook_item_details_text);
  }
}
