/*
 * Serves as the data-binding base for the `fate_holder_week_chart` layout. It keeps final
 * references to that layout's views, such as the tab layout, the vertical and semicircle progress
 * views, the score counters, the labels and the animated containers, together with two bindable
 * variables: a `Week` and a tab index. Subclasses implement the two setters, while the getters
 * read the shared `mWeek` and `mTabIndex` fields. Every static `inflate` and `bind` overload
 * funnels into `ViewDataBinding`, and the overloads without a component argument substitute
 * `DataBindingUtil.getDefaultComponent()`.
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

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.bean.Week;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.BoundAnimLayout;
import com.velviria.quatator.widget.BubbleDialogView;

public abstract class FateHolderWeekChartBinding extends ViewDataBinding {
  @NonNull
  public final BoundAnimLayout llColor;

  @NonNull
  public final BoundAnimLayout llDirection;

  @NonNull
  public final BoundAnimLayout llFood;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final BoundAnimLayout llNum;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final VerticalProgressView pbCaiYun;

  @NonNull
  public final VerticalProgressView pbChuXing;

  @NonNull
  public final VerticalProgressView pbGanQing;

  @NonNull
  public final VerticalProgressView pbJianKang;

  @NonNull
  public final VerticalProgressView pbShiYe;

  @NonNull
  public final SemiCircleProgressView pbTotal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCaiYun;

  @NonNull
  public final DanceNumberView tvCaiYunScore;

  @NonNull
  public final TextView tvChuXing;

  @NonNull
  public final DanceNumberView tvChuXingScore;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BubbleDialogView tvDesc;

  @NonNull
  public final TextView tvDirectionLabel;

  @NonNull
  public final TextView tvFoodLabel;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final DanceNumberView tvGanQingScore;

  @NonNull
  public final TextView tvJianKang;

  @NonNull
  public final DanceNumberView tvJianKangScore;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyDirection;

  @NonNull
  public final TextView tvLuckyFood;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvShiYe;

  @NonNull
  public final DanceNumberView tvShiYeScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  public Week mWeek;

  /**
   * The tab index is boxed so it can be null, which is its value before any index has been
   * assigned.
   */
  @Bindable
  public Integer mTabIndex;

  /**
   * Receives the view references from the base binding machinery; `_localFieldCount` is the number
   * of observable local fields the base class tracks for change notifications.
   */
  public FateHolderWeekChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundAnimLayout llColor, BoundAnimLayout llDirection, BoundAnimLayout llFood,
      LinearLayout llLucky, BoundAnimLayout llNum, LinearLayout llScore,
      VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe,
      SemiCircleProgressView pbTotal, TabLayout tabLayout, TextView tvCaiYun,
      DanceNumberView tvCaiYunScore, TextView tvChuXing, DanceNumberView tvChuXingScore,
      TextView tvColorLabel, TextView tvDate, BubbleDialogView tvDesc, TextView tvDirectionLabel,
      TextView tvFoodLabel, TextView tvGanQing, DanceNumberView tvGanQingScore, TextView tvJianKang,
      DanceNumberView tvJianKangScore, TextView tvLuckyColor, TextView tvLuckyDirection,
      TextView tvLuckyFood, TextView tvLuckyNum, TextView tvNumLabel, TextView tvShiYe,
      DanceNumberView tvShiYeScore, TextView tvTag, TextView tvTitle, TextView tvTotal) {
    // The base class must be initialised with the component and root before the view fields are
    // assigned, since `ViewDataBinding` ties the binding to `_root`.
    super(_bindingComponent, _root, _localFieldCount);
    this.llColor = llColor;
    this.llDirection = llDirection;
    this.llFood = llFood;
    this.llLucky = llLucky;
    this.llNum = llNum;
    this.llScore = llScore;
    this.pbCaiYun = pbCaiYun;
    this.pbChuXing = pbChuXing;
    this.pbGanQing = pbGanQing;
    this.pbJianKang = pbJianKang;
    this.pbShiYe = pbShiYe;
    this.pbTotal = pbTotal;
    this.tabLayout = tabLayout;
    this.tvCaiYun = tvCaiYun;
    this.tvCaiYunScore = tvCaiYunScore;
    this.tvChuXing = tvChuXing;
    this.tvChuXingScore = tvChuXingScore;
    this.tvColorLabel = tvColorLabel;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDirectionLabel = tvDirectionLabel;
    this.tvFoodLabel = tvFoodLabel;
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyDirection = tvLuckyDirection;
    this.tvLuckyFood = tvLuckyFood;
    this.tvLuckyNum = tvLuckyNum;
    this.tvNumLabel = tvNumLabel;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * `getWeek` reads `mWeek` directly, so an implementation has to store the argument in that field
   * for the getter to reflect it.
   */
  public abstract void setWeek(@Nullable Week week);

  @Nullable
  public Week getWeek() {
    return mWeek;
  }

  /**
   * As with `setWeek`, `getTabIndex` returns `mTabIndex`, so the implementation must write that
   * field.
   */
  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with no component ever registered it is null, and
    // inflation proceeds with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderWeekChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout by its resource id and returns the binding registered
    // for it; `root` and `attachToRoot` are passed to the inflater unchanged.
    return ViewDataBinding.<FateHolderWeekChartBinding>inflateInternal(inflater, R.layout.fate_holder_week_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root has no layout
    // params from a container.
    return ViewDataBinding.<FateHolderWeekChartBinding>inflateInternal(inflater, R.layout.fate_holder_week_chart, null, false, component);
  }

  @Deprecated
  public static FateHolderWeekChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` resolves the binding registered for this layout id against the given view;
    // the cast narrows that result to this type.
    return (FateHolderWeekChartBinding)bind(component, view, R.layout.fate_holder_week_chart);
  }
}
