/*
 * Declares the twenty-two views and the one bindable QuatatorToday of the slg_binder_quatator
 * layout for Android data binding. Five category names repeat across three view types. For each of
 * CaiYun, ChuXing, GanQing, JianKang and ShiYe there is a TextView, a DanceNumberView score and a
 * VerticalProgressView bar. setBean is abstract, so storing the bean and scheduling a rebind
 * belong to the generated subclass, which inflate and bind obtain from the data binding runtime.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

/**
 * Binding for slg_binder_quatator: today's fortune card of the 顺利 tab (total and five scores).
 */
public abstract class SlgBinderQuatatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llScore;

  /**
   * The five VerticalProgressView bars are named pb plus a category, matching the tv and tv…Score
   * fields of the same category.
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
   * pbTotal is a SemiCircleProgressView, unlike the five vertical bars.
   */
  @NonNull
  public final SemiCircleProgressView pbTotal;

  @NonNull
  public final TextView tvCaiYun;

  /**
   * Score fields are DanceNumberView, not TextView, despite the tv prefix; code that sets them
   * must use that type.
   */
  @NonNull
  public final DanceNumberView tvCaiYunScore;

  @NonNull
  public final TextView tvChuXing;

  @NonNull
  public final DanceNumberView tvChuXingScore;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final DanceNumberView tvGanQingScore;

  @NonNull
  public final TextView tvJianKang;

  @NonNull
  public final DanceNumberView tvJianKangScore;

  @NonNull
  public final TextView tvMore;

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

  /**
   * Null until setBean runs; getBean returns whatever was last stored, including null.
   */
  @Bindable
  public QuatatorToday mBean;

  /**
   * Arguments follow the field order, which is sorted by name. Callers must pass views in exactly
   * this order: several neighbours share a type, so a swap would compile yet bind the wrong view.
   */
  public SlgBinderQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llScore, VerticalProgressView pbCaiYun,
      VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe,
      SemiCircleProgressView pbTotal, TextView tvCaiYun, DanceNumberView tvCaiYunScore,
      TextView tvChuXing, DanceNumberView tvChuXingScore, TextView tvGanQing,
      DanceNumberView tvGanQingScore, TextView tvJianKang, DanceNumberView tvJianKangScore,
      TextView tvMore, TextView tvShiYe, DanceNumberView tvShiYeScore, TextView tvTag,
      TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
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
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvMore = tvMore;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  @NonNull
  public static SlgBinderQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding runtime with the default component, which creates the
    // binding for this layout id.
    return ViewDataBinding.<SlgBinderQuatatorBinding>inflateInternal(inflater, R.layout.slg_binder_quatator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SlgBinderQuatatorBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, by this layout's id, and casts the result to this
    // type.
    return (SlgBinderQuatatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.slg_binder_quatator);
  }
}
