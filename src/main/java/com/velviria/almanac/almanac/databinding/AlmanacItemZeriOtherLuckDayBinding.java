/*
 * Abstract data binding for a lucky-day row of four TextViews (tvDay, tvYearMonth, tvLunar and
 * tvWeek), filled from an AlmanacData held in mData. The static inflate and bind methods load or
 * attach the layout almanac_item_zeri_other_luck_day through ViewDataBinding and return the
 * concrete subclass. Callers then pass the day to setData, which the subclass implements to store
 * the value and schedule a rebind.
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
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_zeri_other_luck_day layout. One other lucky day: its day of month, year and month, lunar date and weekday.
 */
public abstract class AlmanacItemZeriOtherLuckDayBinding extends ViewDataBinding {

  /**
   * Receives the solar day of month converted to text.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Receives the data's solar date string.
   */
  @NonNull
  public final TextView tvYearMonth;

  /**
   * Receives the data's lunar date string.
   */
  @NonNull
  public final TextView tvLunar;

  /**
   * Receives the data's weekday string.
   */
  @NonNull
  public final TextView tvWeek;

  /**
   * Value last given to setData and returned by getData; null until set, and every view is then
   * cleared.
   */
  @Bindable
  public AlmanacData mData;

  /**
   * Views arrive from the subclass in layout order, along with a local field count of 0.
   */
  public AlmanacItemZeriOtherLuckDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvYearMonth, TextView tvLunar, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvYearMonth = tvYearMonth;
    this.tvLunar = tvLunar;
    this.tvWeek = tvWeek;
  }

  public abstract void setData(@Nullable AlmanacData data);

  @Nullable
  public AlmanacData getData() {
    return mData;
  }

  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemZeriOtherLuckDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the view is added to root, otherwise root only
    // supplies layout params.
    return ViewDataBinding.<AlmanacItemZeriOtherLuckDayBinding>inflateInternal(inflater, R.layout.almanac_item_zeri_other_luck_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no container layout params and is not attached.
    return ViewDataBinding.<AlmanacItemZeriOtherLuckDayBinding>inflateInternal(inflater, R.layout.almanac_item_zeri_other_luck_day, null, false, component);
  }

  @Deprecated
  public static AlmanacItemZeriOtherLuckDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_item_zeri_other_luck_day.
    return (AlmanacItemZeriOtherLuckDayBinding)bind(component, view, R.layout.almanac_item_zeri_other_luck_day);
  }
}
