/*
 * Typed handle for the quatator_item_analyse_cause_power layout. It exposes the RArcView found by
 * id and declares two bindable variables, the AnalyseCauseData bean and the AnalyseCauseVm view
 * model, which a subclass stores through setData and setVm. Instances come from the static inflate
 * and bind methods, which resolve this layout id and leave the rest of setup to ViewDataBinding.
 * The non-deprecated overloads pass the default binding component.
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
 * 事业分析的能力块：能力弧形图，事业数据与 view model
 */
public abstract class QuatatorItemAnalyseCausePowerBinding extends ViewDataBinding {
  @NonNull
  public final com.velviria.quatator.widget.RArcView vRArcView;

  @Bindable
  protected com.velviria.quatator.bean.AnalyseCauseData mData;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseCauseVm mVm;

  /**
   * The subclass passes the RArcView it found at its bindings index, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected QuatatorItemAnalyseCausePowerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velviria.quatator.widget.RArcView vRArcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRArcView = vRArcView;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseCauseData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseCauseVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<QuatatorItemAnalyseCausePowerBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_power, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<QuatatorItemAnalyseCausePowerBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_power, null, false, component);
  }

  public static QuatatorItemAnalyseCausePowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCausePowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to quatator_item_analyse_cause_power.
    return (QuatatorItemAnalyseCausePowerBinding)bind(component, view, R.layout.quatator_item_analyse_cause_power);
  }
}
