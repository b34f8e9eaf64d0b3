/*
 * Data binding for the alc_status_binder_day_chart layout, exposing its score, progress and label
 * views as final fields plus one bindable QuatatorToday bean. This class is abstract: setBean has
 * no body here, so the concrete binding that inflateInternal or bind returns supplies it. The
 * public inflate and bind overloads without a component pass DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind
 * with this layout id and cast the result to this type.
 */
package com.velviria.almanac.almanac.databinding;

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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.widget.BoundAnimLayout;
import com.velviria.almanac.widget.BubbleDialogView;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

public abstract class AlcStatusBinderDayChartBinding extends ViewDataBinding {
  @NonNull
  public final BoundAnimLayout llColor;

  @NonNull
  public final BoundAnimLayout llDirection;

  @NonNull
  public final BoundAnimLayout llFood;

  /**
   * Container view; unlike llColor, llDirection, llFood and llNum it is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final BoundAnimLayout llNum;

  @NonNull
  public final LinearLayout llScore;

  /**
   * The five VerticalProgressView fields form groups with a TextView and a DanceNumberView sharing
   * the same suffix, such as pbShiYe, tvShiYe and tvShiYeScore.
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
   * Half-circle progress view; it sits apart from the five per-suffix groups.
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

  /**
   * Typed as BubbleDialogView, not TextView, despite the tv prefix.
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

  /**
   * The four tvLucky fields pair with the four BoundAnimLayout containers and their tv*Label
   * views, for example llNum, tvNumLabel and tvLuckyNum.
   */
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
  public QuatatorToday mBean;

  public AlcStatusBinderDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundAnimLayout llColor, BoundAnimLayout llDirection, BoundAnimLayout llFood,
      LinearLayout llLucky, BoundAnimLayout llNum, LinearLayout llScore,
      VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe,
      SemiCircleProgressView pbTotal, TextView tvCaiYun, DanceNumberView tvCaiYunScore,
      TextView tvChuXing, DanceNumberView tvChuXingScore, TextView tvColorLabel,
      BubbleDialogView tvDesc, TextView tvDirectionLabel, TextView tvEnter, TextView tvFoodLabel,
      TextView tvGanQing, DanceNumberView tvGanQingScore, TextView tvJianKang,
      DanceNumberView tvJianKangScore, TextView tvLuckyColor, TextView tvLuckyDirection,
      TextView tvLuckyFood, TextView tvLuckyNum, TextView tvNumLabel, TextView tvShiYe,
      DanceNumberView tvShiYeScore, TextView tvTag, TextView tvTitle, TextView tvTotal) {
    // _localFieldCount goes to ViewDataBinding so it can size the tracking of observable fields
    // the layout's expressions use.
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
   * Left abstract; the concrete binding class implements it.
   */
  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    // Returns null until a bean has been set.
    return mBean;
  }

  @NonNull
  public static AlcStatusBinderDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcStatusBinderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcStatusBinderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding through the component and can
    // attach to root when attachToRoot is true.
    return ViewDataBinding.<AlcStatusBinderDayChartBinding>inflateInternal(inflater, R.layout.alc_status_binder_day_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlcStatusBinderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcStatusBinderDayChartBinding>inflateInternal(inflater, R.layout.alc_status_binder_day_chart, null, false, component);
  }

  /**
   * Binds an inflated view that must come from this layout.
   */
  public static AlcStatusBinderDayChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcStatusBinderDayChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the data binding system can pick the binding class; the result is cast
    // to this type.
    return (AlcStatusBinderDayChartBinding)bind(component, view, R.layout.alc_status_binder_day_chart);
  }
}
