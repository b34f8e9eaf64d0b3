/*
 * Holds the title text view of the ask_item_main_title layout and a String variable, with static
 * factories that inflate or bind that layout. Overloads that take no component use
 * DataBindingUtil's default component. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id and returns the concrete subclass. Setting the string is left to the
 * subclass setData.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

public abstract class AskItemMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vATvTitle;

  /**
   * Title text, returned by getData and written by the subclass setData.
   */
  @Bindable
  public String mData;

  /**
   * vATvTitle arrives already located in the inflated view tree.
   */
  public AskItemMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vATvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vATvTitle = vATvTitle;
  }

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setData(@Nullable String data);

  @NonNull
  public static AskItemMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which concrete binding is created, so the result can be
    // cast to this class.
    return ViewDataBinding.<AskItemMainTitleBinding>inflateInternal(inflater, R.layout.ask_item_main_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AskItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskItemMainTitleBinding>inflateInternal(inflater, R.layout.ask_item_main_title, null, false, component);
  }

  /**
   * The view must be the root of an ask_item_main_title layout.
   */
  public static AskItemMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AskItemMainTitleBinding)bind(component, view, R.layout.ask_item_main_title);
  }
}
