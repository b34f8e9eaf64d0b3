/*
 * Declares the typed view fields of today's fortune card and the bean variable the data-binding
 * runtime fills. The static inflate and bind methods all pass through ViewDataBinding with the
 * alc_cn_binder_fate layout, and that layout ID picks the concrete subclass. Callers therefore
 * hold this abstract type, and setBean is left to the subclass, which turns the bean into view
 * updates.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import oms.mmc.app.almanac_inland.R;

/**
 * Binding for alc_cn_binder_fate, today's fortune card, with one bindable variable, bean.
 */
public abstract class AlcCnBinderFateBinding extends ViewDataBinding {
  /**
   * Five rows follow one pattern: a tv TextView, a pb vertical bar and a tv…Score number view, one
   * row each for CaiYun, ChuXing, GanQing, JianKang and ShiYe.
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
   * pbTotal and tvTotal form the overall pair; it is drawn with a semicircle progress view instead
   * of a vertical one.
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

  /**
   * tvComment is the only view whose content the binding takes from bean.
   */
  @NonNull
  public final TextView tvComment;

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
  public final TextView tvTotal;

  /**
   * Written by the subclass's setBean and read through getBean; it stays null until a bean is set.
   */
  @Bindable
  public QuatatorToday mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found, in the order the subclass passes them.
   */
  public AlcCnBinderFateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe, SemiCircleProgressView pbTotal,
      TextView tvCaiYun, DanceNumberView tvCaiYunScore, TextView tvChuXing,
      DanceNumberView tvChuXingScore, TextView tvComment, TextView tvGanQing,
      DanceNumberView tvGanQingScore, TextView tvJianKang, DanceNumberView tvJianKangScore,
      TextView tvShiYe, DanceNumberView tvShiYeScore, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvComment = tvComment;
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract, so the subclass can mark bean dirty and schedule a rebind.
   */
  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  @NonNull
  public static AlcCnBinderFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcCnBinderFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root when attachToRoot is true, then
    // binds it.
    return ViewDataBinding.<AlcCnBinderFateBinding>inflateInternal(inflater, R.layout.alc_cn_binder_fate, root, attachToRoot, component);
  }

  public static AlcCnBinderFateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcCnBinderFateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the runtime choose the binding class made for alc_cn_binder_fate.
    return (AlcCnBinderFateBinding)bind(component, view, R.layout.alc_cn_binder_fate);
  }
}
