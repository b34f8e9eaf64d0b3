/*
 * Declares the abstract binding for the quatator_item_analyse_cause_guiren_img layout. It holds
 * one bindable AnalyseCauseData.Img and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component to its twin, and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import com.velviria.quatator.bean.AnalyseCauseData;

public abstract class QuatatorItemAnalyseCauseGuirenImgBinding extends ViewDataBinding {

  /**
   * Read by getData and written only through setData, which the concrete binding implements so
   * that storing a value also schedules a rebind.
   */
  @Bindable
  public AnalyseCauseData.Img data;


  public QuatatorItemAnalyseCauseGuirenImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AnalyseCauseData.Img data);

  @Nullable
  public AnalyseCauseData.Img getData() {
    return data;
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren_img, root, attachToRoot, component);
  }


  @NonNull
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the view is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren_img, null, false, component);
  }


  public static QuatatorItemAnalyseCauseGuirenImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static QuatatorItemAnalyseCauseGuirenImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quatator_item_analyse_cause_guiren_img layout.
    return (QuatatorItemAnalyseCauseGuirenImgBinding)bind(component, view, R.layout.quatator_item_analyse_cause_guiren_img);
  }
}
