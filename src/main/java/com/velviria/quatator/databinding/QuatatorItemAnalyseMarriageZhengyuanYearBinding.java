/*
 * Declares the views and bindable variables for the quatator_item_analyse_marriage_zhengyuan_year
 * layout: one LinearGraphView, plus an AnalyseMarriageVm and an AnalyseMarriageData that callers
 * supply through the abstract setters. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed.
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
import com.velviria.quatator.bean.AnalyseMarriageData;
import com.velviria.quatator.vm.AnalyseMarriageVm;
import com.velviria.quatator.widget.LinearGraphView;

public abstract class QuatatorItemAnalyseMarriageZhengyuanYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearGraphView linearGraphView;

  @Bindable
  public AnalyseMarriageVm mVm;

  @Bindable
  public AnalyseMarriageData mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. linearGraphView
   * arrives already located in the inflated layout.
   */
  public QuatatorItemAnalyseMarriageZhengyuanYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearGraphView linearGraphView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearGraphView = linearGraphView;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public AnalyseMarriageVm getVm() {
    // Returns the stored field as is, or null before any view model was set.
    return mVm;
  }

  public abstract void setData(@Nullable AnalyseMarriageData data);

  @Nullable
  public AnalyseMarriageData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the caller is responsible for adding the returned root to a parent.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriageZhengyuanYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageZhengyuanYearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageZhengyuanYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent, so the root is inflated without a parent to add it to.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageZhengyuanYearBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_zhengyuan_year, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageZhengyuanYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriageZhengyuanYearBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_zhengyuan_year, root, attachToRoot, bindingComponent);
  }

  public static QuatatorItemAnalyseMarriageZhengyuanYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageZhengyuanYearBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout; a view from another layout yields
    // a different binding type and fails here.
    return (QuatatorItemAnalyseMarriageZhengyuanYearBinding)bind(bindingComponent, view, R.layout.quatator_item_analyse_marriage_zhengyuan_year);
  }
}
