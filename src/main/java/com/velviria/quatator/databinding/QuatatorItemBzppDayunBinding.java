/*
 * Declares the two text views, the bindable isSelected flag and the BzppDaYun data for the
 * quatator_item_bzpp_dayun layout. Its static inflate and bind helpers all resolve that layout id
 * and use DataBindingUtil's default component when none is given.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzppDaYun;

public abstract class QuatatorItemBzppDayunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * This is a boxed Boolean, so it holds null as well as true or false, and getIsSelected returns
   * it unchanged.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public BzppDaYun mData;

  /**
   * tvTitle and tvValue arrive already located in the inflated view. _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  public QuatatorItemBzppDayunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setData(@Nullable BzppDaYun data);

  @Nullable
  public BzppDaYun getData() {
    return mData;
  }

  /**
   * These overloads differ from the deprecated ones only in passing DataBindingUtil's default
   * component instead of an explicit one.
   */
  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<QuatatorItemBzppDayunBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_dayun, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuatatorItemBzppDayunBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_dayun, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static QuatatorItemBzppDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemBzppDayunBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from quatator_item_bzpp_dayun.
    return (QuatatorItemBzppDayunBinding)bind(bindingComponent, view, R.layout.quatator_item_bzpp_dayun);
  }
}
