/*
 * Declares the views of the quatator_item_week_yiji_child row: seven text views and one plain
 * View. It also holds one bindable FortuneData.FortuneWeekMostTime. setData is left abstract for a
 * subclass that does the binding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.quatator_item_week_yiji_child, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.FortuneData;
import com.velviria.quatator.R;

/**
 * 宜忌节点子数据
 */
public abstract class QuatatorItemWeekYijiChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadContent;

  @NonNull
  public final TextView tvBadTitle;

  @NonNull
  public final TextView tvDayBad;

  @NonNull
  public final TextView tvNiceContent;

  @NonNull
  public final TextView tvNiceDay;

  @NonNull
  public final TextView tvNiceTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * getData returns this value as it is, and the annotations allow null.
   */
  @Bindable
  public FortuneData.FortuneWeekMostTime mData;

  /**
   * The views arrive already found, in this parameter order. The six TextView parameters swap
   * silently at compile time, so a caller must pass them in exactly this order.
   */
  public QuatatorItemWeekYijiChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBadContent, TextView tvBadTitle, TextView tvDayBad,
      TextView tvNiceContent, TextView tvNiceDay, TextView tvNiceTitle,
      AppCompatTextView tvTitle, View viewLine) {
    // ViewDataBinding sizes its table of observed fields from this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadContent = tvBadContent;
    this.tvBadTitle = tvBadTitle;
    this.tvDayBad = tvDayBad;
    this.tvNiceContent = tvNiceContent;
    this.tvNiceDay = tvNiceDay;
    this.tvNiceTitle = tvNiceTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable FortuneData.FortuneWeekMostTime data);

  @Nullable
  public FortuneData.FortuneWeekMostTime getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemWeekYijiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekYijiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies LayoutParams and, when attachToParent is true, becomes the view's parent.
    return ViewDataBinding.<QuatatorItemWeekYijiChildBinding>inflateInternal(inflater, R.layout.quatator_item_week_yiji_child, parent, attachToParent, component);
  }

  @NonNull
  public static QuatatorItemWeekYijiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekYijiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row's root has no LayoutParams until a container adds it.
    return ViewDataBinding.<QuatatorItemWeekYijiChildBinding>inflateInternal(inflater, R.layout.quatator_item_week_yiji_child, null, false, component);
  }

  public static QuatatorItemWeekYijiChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemWeekYijiChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quatator_item_week_yiji_child for this cast to hold.
    return (QuatatorItemWeekYijiChildBinding)bind(component, view, R.layout.quatator_item_week_yiji_child);
  }
}
