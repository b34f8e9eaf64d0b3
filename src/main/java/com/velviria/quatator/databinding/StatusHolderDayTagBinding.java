/*
 * Gives typed access to the score tag card's views and its QuatatorToday variable, plus factory
 * methods. Inflation goes through ViewDataBinding with R.layout.status_holder_day_tag, while bind
 * wraps an existing root and casts the result. The subclass supplies the view references in its
 * constructor and implements setBean.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.widget.VerticalTextView;
import com.velviria.quatator.R;

/**
 * Binding for the status_holder_day_tag layout. It holds thirteen fixed views and one QuatatorToday
 * variable.
 */
public abstract class StatusHolderDayTagBinding extends ViewDataBinding {
  /**
   * The binding code never writes to these containers; only tvTotal, tvGanQing, tvShiYe and
   * tvCaiFu get values.
   */
  @NonNull
  public final LinearLayout llCaiFu;

  @NonNull
  public final LinearLayout llGanQing;

  @NonNull
  public final LinearLayout llShiYe;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llYiYan;

  @NonNull
  public final TextView tvCaiFu;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final TextView tvShiYe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with its own VerticalTextView type, so callers can reach that class's members without
   * a cast.
   */
  @NonNull
  public final VerticalTextView tvToday;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYiYan;

  /**
   * Data the tags are computed from; it may be null.
   */
  @Bindable
  public QuatatorToday mBean;

  public StatusHolderDayTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCaiFu, LinearLayout llGanQing, LinearLayout llShiYe, LinearLayout llToday,
      LinearLayout llTotal, LinearLayout llYiYan, TextView tvCaiFu, TextView tvGanQing,
      TextView tvShiYe, TextView tvTitle, VerticalTextView tvToday, TextView tvTotal,
      TextView tvYiYan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCaiFu = llCaiFu;
    this.llGanQing = llGanQing;
    this.llShiYe = llShiYe;
    this.llToday = llToday;
    this.llTotal = llTotal;
    this.llYiYan = llYiYan;
    this.tvCaiFu = tvCaiFu;
    this.tvGanQing = tvGanQing;
    this.tvShiYe = tvShiYe;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvYiYan = tvYiYan;
  }

  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  @NonNull
  public static StatusHolderDayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the deprecated overload exists for supplying a
    // specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusHolderDayTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so a parent's layout params are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusHolderDayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusHolderDayTagBinding>inflateInternal(inflater, R.layout.status_holder_day_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StatusHolderDayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusHolderDayTagBinding>inflateInternal(inflater, R.layout.status_holder_day_tag, root, attachToRoot, component);
  }

  public static StatusHolderDayTagBinding bind(@NonNull View view) {
    // Wraps a view already inflated from status_holder_day_tag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusHolderDayTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast.
    return (StatusHolderDayTagBinding)bind(component, view, R.layout.status_holder_day_tag);
  }
}
