/*
 * Declares the abstract binding for the quatator_item_analyse_cause_houtian layout. It exposes
 * five views by id (two TextViews, a FrameLayout, an AppCompatTextView and an RHistogramView) and
 * three bindable variables: a MultiTypeAdapter, an AnalyseCauseData and an AnalyseCauseVm. The
 * constructor only stores view references handed in by a subclass. The variable setters are
 * abstract, so how values reach the views is left to the implementation. The static inflate and
 * bind overloads follow the same pattern as the image-item binding, with this layout id.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseCauseData;
import com.velviria.quatator.vm.AnalyseCauseVm;
import com.velviria.quatator.widget.RHistogramView;

public abstract class QuatatorItemAnalyseCauseHoutianBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so the references stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  @NonNull
  public final RHistogramView vRHistogramView;

  /**
   * Each bindable field is returned unchanged by its getter and is expected to change only through
   * its abstract setter.
   */
  @Bindable
  public MultiTypeAdapter adapter;

  @Bindable
  public AnalyseCauseData data;

  @Bindable
  public AnalyseCauseVm vm;


  /**
   * The views arrive already looked up; _localFieldCount is the number of observables the base
   * class tracks for this binding.
   */
  public QuatatorItemAnalyseCauseHoutianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1, RHistogramView vRHistogramView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
    this.vRHistogramView = vRHistogramView;
  }

  /**
   * Implementations are expected to store the adapter and schedule a rebind, as setData does in
   * the image-item binding.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setData(@Nullable AnalyseCauseData data);

  @Nullable
  public AnalyseCauseData getData() {
    return data;
  }

  public abstract void setVm(@Nullable AnalyseCauseVm vm);

  @Nullable
  public AnalyseCauseVm getVm() {
    return vm;
  }

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian, root, attachToRoot, component);
  }


  @NonNull
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attachment returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian, null, false, component);
  }


  public static QuatatorItemAnalyseCauseHoutianBinding bind(@NonNull View view) {
    // The view passed in must come from this layout, since the cast below depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quatator_item_analyse_cause_houtian layout.
    return (QuatatorItemAnalyseCauseHoutianBinding)bind(component, view, R.layout.quatator_item_analyse_cause_houtian);
  }
}
