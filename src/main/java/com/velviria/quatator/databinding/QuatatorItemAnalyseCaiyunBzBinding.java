/*
 * Declares the bindable pair for quatator_item_analyse_caiyun_bz: an AnalyseCaiYunData and an
 * AnalyseCaiYunVm. Each sits in a protected field with a getter and an abstract setter, which
 * QuatatorItemAnalyseCaiyunBzBindingImpl overrides to mark the field dirty and request a rebind.
 * The layout exposes no child view fields. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing root of the same
 * layout.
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
 * 财运分析的八字块：财运数据与 view model
 */
public abstract class QuatatorItemAnalyseCaiyunBzBinding extends ViewDataBinding {
  /**
   * Null until setData runs; the getter does no lookup and just returns this field.
   */
  @Bindable
  protected com.velviria.quatator.bean.AnalyseCaiYunData mData;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseCaiYunVm mVm;

  /**
   * Takes no view arguments because this layout has no id-tagged child views; only the root is
   * mapped.
   */
  protected QuatatorItemAnalyseCaiyunBzBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCaiYunData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseCaiYunData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCaiYunVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseCaiYunVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_bz, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_bz, null, false, component);
  }

  public static QuatatorItemAnalyseCaiyunBzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunBzBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunBzBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_bz);
  }
}
