/*
 * Declares the typed handle for the quatator_item_analyse_cause_geju layout: two progress bars
 * found by id, plus a view model and a data bean that a subclass stores through the abstract
 * setters. Callers get an instance from inflate or bind, which pass this layout id and the default
 * binding component to ViewDataBinding. They then call setVm and setData, and the getters read
 * back the last value stored.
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
 * Data binding base class for quatator_item_analyse_cause_geju; QuatatorItemAnalyseCauseGejuBindingImpl fills the bound views.
 */
public abstract class QuatatorItemAnalyseCauseGejuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar vProgressBar1;

  @NonNull
  public final android.widget.ProgressBar vProgressBar2;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseCauseVm mVm;

  @Bindable
  protected com.velviria.quatator.bean.AnalyseCauseData mData;

  /**
   * Subclasses pass in the views they looked up, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected QuatatorItemAnalyseCauseGejuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar vProgressBar1, android.widget.ProgressBar vProgressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vProgressBar1 = vProgressBar1;
    this.vProgressBar2 = vProgressBar2;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseCauseVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseCauseData getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the view to it.
    return ViewDataBinding.<QuatatorItemAnalyseCauseGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_geju, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGejuBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_geju, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemAnalyseCauseGejuBinding bind(@NonNull View view) {
    // The cast assumes the view's binding belongs to quatator_item_analyse_cause_geju.
    return (QuatatorItemAnalyseCauseGejuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quatator_item_analyse_cause_geju);
  }
}
