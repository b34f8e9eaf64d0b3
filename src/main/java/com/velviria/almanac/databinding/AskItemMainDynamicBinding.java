/*
 * Holds the views of the ask_item_main_dynamic layout and one AskDynamic variable, and offers
 * static factories that inflate or bind that layout. Factory overloads that take no component use
 * DataBindingUtil's default component. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, which returns the concrete subclass instance. Subclasses receive the
 * located views in the constructor and implement setData to store the item and schedule the views'
 * update.
 */
package com.velviria.almanac.databinding;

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

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskDynamic;

public abstract class AskItemMainDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView vATvContent;

  @NonNull
  public final AppCompatTextView vATvName;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final AppCompatTextView vATvTitle;

  @NonNull
  public final View vViewLine;

  /**
   * Current item, returned by getData and written by the subclass setData, which also flags it
   * dirty so the next binding pass reads its fields.
   */
  @Bindable
  public AskDynamic mData;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable fields the binding watches, and it is passed straight to ViewDataBinding.
   */
  public AskItemMainDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvLabel, AppCompatTextView vATvContent,
      AppCompatTextView vATvName, AppCompatTextView vATvTime, AppCompatTextView vATvTitle,
      View vViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.vATvContent = vATvContent;
    this.vATvName = vATvName;
    this.vATvTime = vATvTime;
    this.vATvTitle = vATvTitle;
    this.vViewLine = vViewLine;
  }

  @Nullable
  public AskDynamic getData() {
    return mData;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setData(@Nullable AskDynamic data);

  @NonNull
  public static AskItemMainDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static AskItemMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskItemMainDynamicBinding>inflateInternal(inflater, R.layout.ask_item_main_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AskItemMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskItemMainDynamicBinding>inflateInternal(inflater, R.layout.ask_item_main_dynamic, null, false, component);
  }

  /**
   * The view must be the root of an ask_item_main_dynamic layout.
   */
  public static AskItemMainDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemMainDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (AskItemMainDynamicBinding)bind(component, view, R.layout.ask_item_main_dynamic);
  }
}
