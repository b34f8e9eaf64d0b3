/*
 * Declares the vm and data variables for quatator_item_analyse_marriage_zhengyuan, with abstract
 * setters and plain getters, plus static inflate and bind helpers. Each helper passes
 * DataBindingUtil's default component straight to inflateInternal or bind, with no chain of
 * overloads.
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

/**
 * Data binding base class for quatator_item_analyse_marriage_zhengyuan; QuatatorItemAnalyseMarriageZhengyuanBindingImpl fills the bound views.
 */
public abstract class QuatatorItemAnalyseMarriageZhengyuanBinding extends ViewDataBinding {
  @Bindable
  protected com.velviria.quatator.vm.AnalyseMarriageVm mVm;

  @Bindable
  protected com.velviria.quatator.bean.AnalyseMarriageData mData;

  protected QuatatorItemAnalyseMarriageZhengyuanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseMarriageVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseMarriageData getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageZhengyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but does not receive the view.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageZhengyuanBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_zhengyuan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageZhengyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriageZhengyuanBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_zhengyuan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemAnalyseMarriageZhengyuanBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from quatator_item_analyse_marriage_zhengyuan.
    return (QuatatorItemAnalyseMarriageZhengyuanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quatator_item_analyse_marriage_zhengyuan);
  }
}
