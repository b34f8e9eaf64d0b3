/*
 * Declares the data-bound holder for quatator_fragment_mgxj. It exposes no child view fields, only
 * two bindable variables: a MultiTypeAdapter and a MingGongExplainVm. The concrete subclass
 * implements both setters; the getters return the last values set. All inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.quatator_fragment_mgxj, using the default component unless one is given.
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.MingGongExplainVm;

/**
 * The type Quatator fragment mgxj binding.
 */
public abstract class QuatatorFragmentMgxjBinding extends ViewDataBinding {
  /**
   * Set through setReportAdapter in the concrete class; null until then.
   */
  @Bindable
  public MultiTypeAdapter mReportAdapter;

  @Bindable
  public MingGongExplainVm mVm;

  /**
   * Only the root and the observable-slot count reach the base class; this layout exposes no child
   * view fields.
   */
  public QuatatorFragmentMgxjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MultiTypeAdapter getReportAdapter() {
    return mReportAdapter;
  }

  public abstract void setReportAdapter(@Nullable MultiTypeAdapter reportAdapter);

  @Nullable
  public MingGongExplainVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MingGongExplainVm vm);

  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding instance that the data binding runtime maps to this layout id.
    return ViewDataBinding.<QuatatorFragmentMgxjBinding>inflateInternal(inflater, R.layout.quatator_fragment_mgxj, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentMgxjBinding>inflateInternal(inflater, R.layout.quatator_fragment_mgxj, null, false, component);
  }

  public static QuatatorFragmentMgxjBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentMgxjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from quatator_fragment_mgxj.
    return (QuatatorFragmentMgxjBinding)bind(component, view, R.layout.quatator_fragment_mgxj);
  }
}
