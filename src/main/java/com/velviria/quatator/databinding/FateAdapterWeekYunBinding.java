/*
 * Abstract data binding for one fate_adapter_week_yun item, holding seven views and two bindable
 * variables, figure and bean. The subclass finds the views and implements the setters; this class
 * stores the values and exposes them through getters. Every inflate overload ends in
 * inflateInternal with this layout's id, passing either the app's default DataBindingComponent or
 * a given one. bind wraps an existing view the same way.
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
import com.velviria.almanac.base.bean.FigureX;
import com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

/**
 * One item of the week's fortune: its best and worst times (bean) and its curve (figure). vLlBox is the block that is cut short and vLockBox the lock shown while the week is locked.
 */
public abstract class FateAdapterWeekYunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBestAnalysis;

  @NonNull
  public final TextView tvBestTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorstAnalysis;

  @NonNull
  public final TextView tvWorstTime;

  @NonNull
  public final LinearLayout vLlBox;

  @NonNull
  public final FateLockBoxView vLockBox;

  /**
   * Backing field read by getFigure; the subclass's setFigure stores the new value here.
   */
  @Bindable
  protected FigureX mFigure;

  /**
   * Backing field read by getBean; the subclass's setBean stores the new value here.
   */
  @Bindable
  protected FortuneWeekMostTime mBean;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the views arrive already
   * found by the subclass.
   */
  protected FateAdapterWeekYunBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBestAnalysis, TextView tvBestTime, TextView tvTitle, TextView tvWorstAnalysis, TextView tvWorstTime, LinearLayout vLlBox, FateLockBoxView vLockBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBestAnalysis = tvBestAnalysis;
    this.tvBestTime = tvBestTime;
    this.tvTitle = tvTitle;
    this.tvWorstAnalysis = tvWorstAnalysis;
    this.tvWorstTime = tvWorstTime;
    this.vLlBox = vLlBox;
    this.vLockBox = vLockBox;
  }

  public abstract void setFigure(@Nullable FigureX figure);

  @Nullable
  public FigureX getFigure() {
    return mFigure;
  }

  public abstract void setBean(@Nullable FortuneWeekMostTime bean);

  @Nullable
  public FortuneWeekMostTime getBean() {
    return mBean;
  }

  @NonNull
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component set for the app, which may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id,
    // typed here as FateAdapterWeekYunBinding.
    return ViewDataBinding.<FateAdapterWeekYunBinding>inflateInternal(inflater, R.layout.fate_adapter_week_yun, root, attachToRoot, component);
  }

  @NonNull
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached form: no parent and no attachment.
    return ViewDataBinding.<FateAdapterWeekYunBinding>inflateInternal(inflater, R.layout.fate_adapter_week_yun, null, false, component);
  }

  public static FateAdapterWeekYunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterWeekYunBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for this layout id, which this cast narrows to
    // the item's type.
    return (FateAdapterWeekYunBinding)bind(component, view, R.layout.fate_adapter_week_yun);
  }
}
