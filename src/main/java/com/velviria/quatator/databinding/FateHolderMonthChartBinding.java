/*
 * Declares the binding type for the fate_holder_month_chart layout. It exposes 25 of the layout's
 * views as final public fields so caller code can drive them directly. The concrete subclass maps
 * each view by id and hands it to the constructor. It only stores the MonthData passed to setBean,
 * so nothing on screen follows that value. The static inflate and bind overloads follow the same
 * pattern as the other holder bindings and reach ViewDataBinding with this layout's id.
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

import com.velviria.almanac.base.bean.MonthData;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

public abstract class FateHolderMonthChartBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llScore;

  /**
   * In the subclass's id map, each VerticalProgressView sits next to the matching Score view and
   * label. For example, pbGanQing, tvGanQingScore and tvGanQing hold indices 7, 8 and 9.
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
   * The only SemiCircleProgressView here. In the subclass's id map it is index 4, followed by
   * tvTotal at 5 and tvTag at 6.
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final DanceNumberView tvGanQingScore;

  @NonNull
  public final TextView tvJianKang;

  @NonNull
  public final DanceNumberView tvJianKangScore;

  @NonNull
  public final TextView tvShiYe;

  @NonNull
  public final DanceNumberView tvShiYeScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The last index, 25, in the subclass's id map. Unlike the other custom views, which come from
   * the almanac widget package, it comes from this app's widget package.
   */
  @NonNull
  public final FateLockBoxView vLockBox;

  @Bindable
  public MonthData mBean;

  /**
   * Parameters come in alphabetical order of field name, not id-map order, so the subclass must
   * cast each slot into the right position. For example, tvTitle is index 1 in the map but the
   * 23rd view parameter.
   */
  public FateHolderMonthChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout llScore, VerticalProgressView pbCaiYun,
      VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe,
      SemiCircleProgressView pbTotal, TextView tvCaiYun, DanceNumberView tvCaiYunScore,
      TextView tvChuXing, DanceNumberView tvChuXingScore, TextView tvDate, TextView tvDesc,
      TextView tvGanQing, DanceNumberView tvGanQingScore, TextView tvJianKang,
      DanceNumberView tvJianKangScore, TextView tvShiYe, DanceNumberView tvShiYeScore,
      TextView tvSubTitle, TextView tvTag, TextView tvTitle, TextView tvTotal,
      FateLockBoxView vLockBox) {
    // _localFieldCount is passed on unchanged; the subclass sends 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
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
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vLockBox = vLockBox;
  }

  public abstract void setBean(@Nullable MonthData bean);

  @Nullable
  public MonthData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderMonthChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view as a child.
    return ViewDataBinding.<FateHolderMonthChartBinding>inflateInternal(inflater, R.layout.fate_holder_month_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FateHolderMonthChartBinding>inflateInternal(inflater, R.layout.fate_holder_month_chart, null, false, component);
  }

  @Deprecated
  public static FateHolderMonthChartBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast fails with ClassCastException if the binding returned for the view is of another
    // class.
    return (FateHolderMonthChartBinding)bind(component, view, R.layout.fate_holder_month_chart);
  }
}
