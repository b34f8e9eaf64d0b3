/*
 * Base binding for the day chart holder layout. It keeps final references to 36 views and a public
 * bean field of type QuatatorToday, and offers static inflate and bind entry points for
 * R.layout.fate_holder_day_chart. The views fall into groups that share a name stem: five vertical
 * progress bars, each paired with a TextView and a DanceNumberView; four BoundAnimLayout
 * containers, each paired with two TextViews; and a semicircle progress view with the total.
 * setBean is abstract, so the concrete subclass decides how the bean reaches these views.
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
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.BoundAnimLayout;
import com.velviria.quatator.widget.BubbleDialogView;

public abstract class FateHolderDayChartBinding extends ViewDataBinding {
  /**
   * llColor, llDirection, llFood and llNum share their stems with a ...Label TextView and a
   * tvLucky... TextView. llLucky and llScore are plain LinearLayouts.
   */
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

  /**
   * Each of the five VerticalProgressView bars shares its stem with a TextView and a
   * DanceNumberView further down; for example, pbShiYe goes with tvShiYe and tvShiYeScore.
   */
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

  /**
   * pbTotal is the only SemiCircleProgressView, and tvTotal shares its stem.
   */
  @NonNull
  public final SemiCircleProgressView pbTotal;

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

  /**
   * tvDesc is typed as a BubbleDialogView, not a plain TextView.
   */
  @NonNull
  public final BubbleDialogView tvDesc;

  @NonNull
  public final TextView tvDirectionLabel;

  @NonNull
  public final TextView tvEnter;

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
  public QuatatorToday bean;

  /**
   * The parameters follow the alphabetical order of the field names. A subclass must pass its
   * views in exactly this order, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  public FateHolderDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundAnimLayout llColor, BoundAnimLayout llDirection, BoundAnimLayout llFood,
      LinearLayout llLucky, BoundAnimLayout llNum, LinearLayout llScore,
      VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe, SemiCircleProgressView pbTotal,
      TextView tvCaiYun, DanceNumberView tvCaiYunScore, TextView tvChuXing,
      DanceNumberView tvChuXingScore, TextView tvColorLabel, TextView tvDate,
      BubbleDialogView tvDesc, TextView tvDirectionLabel, TextView tvEnter, TextView tvFoodLabel,
      TextView tvGanQing, DanceNumberView tvGanQingScore, TextView tvJianKang,
      DanceNumberView tvJianKangScore, TextView tvLuckyColor, TextView tvLuckyDirection,
      TextView tvLuckyFood, TextView tvLuckyNum, TextView tvNumLabel, TextView tvShiYe,
      DanceNumberView tvShiYeScore, TextView tvTag, TextView tvTitle, TextView tvTotal) {
    // _localFieldCount is the number of observed slots the concrete subclass uses.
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
    this.tvCaiYun = tvCaiYun;
    this.tvCaiYunScore = tvCaiYunScore;
    this.tvChuXing = tvChuXing;
    this.tvChuXingScore = tvChuXingScore;
    this.tvColorLabel = tvColorLabel;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDirectionLabel = tvDirectionLabel;
    this.tvEnter = tvEnter;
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
   * Abstract: the concrete subclass decides how the bean is stored and when the views refresh.
   */
  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    // Returns the last stored bean, which may be null.
    return bean;
  }

  @NonNull
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component substitute DataBindingUtil.getDefaultComponent(). The two
    // overloads that take an Object component are marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderDayChartBinding>inflateInternal(inflater, R.layout.fate_holder_day_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return ViewDataBinding.<FateHolderDayChartBinding>inflateInternal(inflater, R.layout.fate_holder_day_chart, null, false, component);
  }

  public static FateHolderDayChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderDayChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fate_holder_day_chart and casts the inherited bind
    // result to this type.
    return (FateHolderDayChartBinding)bind(component, view, R.layout.fate_holder_day_chart);
  }
}
