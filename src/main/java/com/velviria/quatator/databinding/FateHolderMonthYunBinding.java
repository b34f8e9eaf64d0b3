/*
 * Abstract data binding for the fate_holder_month_yun layout. It exposes a title, two text views,
 * a content container and a FateLockBoxView, plus one bindable MonthData variable held in mBean.
 * setBean is left to the concrete binding class, while getBean returns mBean as it stands. The
 * static inflate and bind methods route through ViewDataBinding, using DataBindingUtil's default
 * component when none is passed.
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
import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

public abstract class FateHolderMonthYunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHaoYun;

  @NonNull
  public final TextView tvMeiYun;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final FateLockBoxView vLockBox;

  @Bindable
  public MonthData mBean;

  /**
   * Takes views already located by the subclass; the bean is not set here, so mBean is null when
   * this constructor returns.
   */
  public FateHolderMonthYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHaoYun, TextView tvMeiYun, TextView tvTitle, LinearLayout vContent,
      FateLockBoxView vLockBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHaoYun = tvHaoYun;
    this.tvMeiYun = tvMeiYun;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vLockBox = vLockBox;
  }

  /**
   * Abstract, so how a new bean reaches the views is decided by the concrete binding class.
   */
  public abstract void setBean(@Nullable MonthData Bean);

  @Nullable
  public MonthData getBean() {
    return mBean;
  }

  /**
   * Inflates detached through the deprecated overload, with the default component.
   */
  @NonNull
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fate_holder_month_yun and return the
    // binding created for that layout.
    return ViewDataBinding.<FateHolderMonthYunBinding>inflateInternal(inflater, R.layout.fate_holder_month_yun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthYunBinding>inflateInternal(inflater, R.layout.fate_holder_month_yun, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FateHolderMonthYunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthYunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for the view to be a FateHolderMonthYunBinding.
    return (FateHolderMonthYunBinding)bind(component, view, R.layout.fate_holder_month_yun);
  }
}
