/*
 * Declares the data-binding surface for an item layout with a title text and a description text.
 * It has two inputs: a type string and a LiuYueYunCheng bean. The concrete subclass uses the type
 * to pick the title colour and the bean's description list for the texts. It refreshes each part
 * only when its own input changes. The factories resolve the layout resource and return the
 * concrete binding.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.LiuYueYunCheng;
import com.velviria.quatator.R;

public abstract class FateAdapterMonthYunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setType, read back by getType and used by the subclass for the title
   * colour.
   */
  @Bindable
  public String mType;

  /**
   * Last value given to setBean; its description list supplies the texts in the subclass.
   */
  @Bindable
  public LiuYueYunCheng mBean;

  public FateAdapterMonthYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is passed as-is to FateTextHelper.getQuataTorColor during binding.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return this.mType;
  }

  public abstract void setBean(@Nullable LiuYueYunCheng bean);

  @Nullable
  public LiuYueYunCheng getBean() {
    return this.mBean;
  }

  @NonNull
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout resource directly with the given component; the non-deprecated overloads
    // reach this form with the default component.
    return ViewDataBinding.<FateAdapterMonthYunBinding>inflateInternal(inflater, R.layout.fate_adapter_month_yun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterMonthYunBinding>inflateInternal(inflater, R.layout.fate_adapter_month_yun, null, false, component);
  }

  public static FateAdapterMonthYunBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterMonthYunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateAdapterMonthYunBinding)bind(component, view, R.layout.fate_adapter_month_yun);
  }
}
