/*
 * Declares the view fields and bean slot for the fate_holder_day_yun layout and offers static
 * inflate and bind entry points. Every one of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The plain overloads pass
 * DataBindingUtil.getDefaultComponent(), while those taking a component are deprecated. Subclasses
 * supply setBean, which has to write mBean for getBean to return the new value.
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
import com.velviria.quatator.widget.FateLockBoxView;

/**
 * 命运运势，运势-每日运势
 */
public abstract class FateHolderDayYunBinding extends ViewDataBinding {
  /**
   * View fields are final and set once from the subclass constructor's bindings array; they stay
   * null-free as long as the layout contains each view.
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

  @NonNull
  public final FateLockBoxView vLockBox;

  @Bindable
  public QuatatorToday mBean;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observable-field tracking; the subclass
   * shown passes 0.
   */
  public FateHolderDayYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHaoYun, TextView tvHaoYunLabel, TextView tvMeiYun, TextView tvMeiYunLabel,
      TextView tvTitle, TextView tvXiaoJie, LinearLayout vLlBox, FateLockBoxView vLockBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHaoYun = tvHaoYun;
    this.tvHaoYunLabel = tvHaoYunLabel;
    this.tvMeiYun = tvMeiYun;
    this.tvMeiYunLabel = tvMeiYunLabel;
    this.tvTitle = tvTitle;
    this.tvXiaoJie = tvXiaoJie;
    this.vLlBox = vLlBox;
    this.vLockBox = vLockBox;
  }

  /** Inflates The View Of This Binding. */
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates The View Of This Binding. */
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates The View Of This Binding. */
  @Deprecated
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FateHolderDayYunBinding>inflateInternal(inflater, R.layout.fate_holder_day_yun, root, attachToRoot, _bindingComponent);
  }

  /** Inflates The View Of This Binding. */
  @Deprecated
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so layout parameters from a parent are not applied to the root
    // view.
    return ViewDataBinding.<FateHolderDayYunBinding>inflateInternal(inflater, R.layout.fate_holder_day_yun, null, false, _bindingComponent);
  }

  /** Binds the View With This Binding.  */
  public static FateHolderDayYunBinding bind(@NonNull View _root) {
    // Binds an already inflated view of this layout using the default component.
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  /** Binds the View With This Binding.  */
  @Deprecated
  public static FateHolderDayYunBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding class is built for _root; the result is cast to this
    // type.
    return (FateHolderDayYunBinding)ViewDataBinding.bind(_bindingComponent, _root, R.layout.fate_holder_day_yun);
  }

  /**
   * Returns whatever the last setBean stored, or null before any call.
   */
  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  /**
   * Implementations store the bean and schedule a rebind so the views pick it up.
   */
  public abstract void setBean(@Nullable QuatatorToday bean);
}
