/*
 * Holds the eleven views of the day status card and the QuatatorToday it shows, plus factory
 * methods. These either inflate status_holder_day_status or attach to an already inflated root.
 * The subclass assigns the view fields once in its constructor and implements setBean; getBean
 * returns whatever was last stored in mBean.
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
import com.velviria.quatator.R;

/**
 * The final view fields are filled once, by the constructor, from the bindings array that the
 * subclass maps.
 */
public abstract class StatusHolderDayStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadDesc;

  @NonNull
  public final TextView tvBadEnergy;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodEnergy;

  /**
   * Receives its text and text color from the positive type; tvMeiYun does the same for the
   * negative type.
   */
  @NonNull
  public final TextView tvHaoYun;

  @NonNull
  public final TextView tvHaoYunLabel;

  @NonNull
  public final TextView tvMeiYun;

  @NonNull
  public final TextView tvMeiYunLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiaoJie;

  @NonNull
  public final LinearLayout vLlBox;

  /**
   * Day data shown on the card. It may be null, in which case the subclass still binds and passes
   * null values to the text helper.
   */
  @Bindable
  public QuatatorToday mBean;

  public StatusHolderDayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBadDesc, TextView tvBadEnergy, TextView tvGoodDesc, TextView tvGoodEnergy,
      TextView tvHaoYun, TextView tvHaoYunLabel, TextView tvMeiYun, TextView tvMeiYunLabel,
      TextView tvTitle, TextView tvXiaoJie, LinearLayout vLlBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadDesc = tvBadDesc;
    this.tvBadEnergy = tvBadEnergy;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodEnergy = tvGoodEnergy;
    this.tvHaoYun = tvHaoYun;
    this.tvHaoYunLabel = tvHaoYunLabel;
    this.tvMeiYun = tvMeiYun;
    this.tvMeiYunLabel = tvMeiYunLabel;
    this.tvTitle = tvTitle;
    this.tvXiaoJie = tvXiaoJie;
    this.vLlBox = vLlBox;
  }

  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  @NonNull
  public static StatusHolderDayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusHolderDayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusHolderDayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusHolderDayStatusBinding>inflateInternal(inflater, R.layout.status_holder_day_status, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StatusHolderDayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusHolderDayStatusBinding>inflateInternal(inflater, R.layout.status_holder_day_status, root, attachToRoot, component);
  }

  public static StatusHolderDayStatusBinding bind(@NonNull View view) {
    // Expects the root of a status_holder_day_status layout; the overload below casts the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusHolderDayStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusHolderDayStatusBinding)bind(component, view, R.layout.status_holder_day_status);
  }
}
