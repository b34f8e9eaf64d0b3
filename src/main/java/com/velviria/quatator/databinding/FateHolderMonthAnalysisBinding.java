/*
 * Declares the binding type for the fate_holder_month_analysis layout. It keeps the bound
 * MonthGeneral in a public field and leaves setBean to the concrete subclass, which decides how a
 * new value reaches the views. Every static inflate and bind overload ends in a ViewDataBinding
 * helper with that layout id. The shorter overloads only add DataBindingUtil's default component.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.fate.MonthGeneral;

public abstract class FateHolderMonthAnalysisBinding extends ViewDataBinding {
  @Bindable
  public MonthGeneral mBean;

  public FateHolderMonthAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable MonthGeneral bean);

  @Nullable
  public MonthGeneral getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderMonthAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and when attachToRoot is true it also
    // receives that view as a child.
    return ViewDataBinding.<FateHolderMonthAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_month_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FateHolderMonthAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_month_analysis, null, false, component);
  }

  @Deprecated
  public static FateHolderMonthAnalysisBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (FateHolderMonthAnalysisBinding)bind(component, view, R.layout.fate_holder_month_analysis);
  }
}
