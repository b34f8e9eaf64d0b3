/*
 * Gives typed access to the binding for the quatator_fragment_ssxj layout. Static bind and inflate
 * entry points resolve that layout and return the subclass instance cast to this type. Two
 * bindable fields hold a ShiShenExplainVm and a MultiTypeAdapter; callers change them through the
 * abstract setters, and the getters return the fields as they are.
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
import com.velviria.quatator.vm.ShiShenExplainVm;

/**
 * Abstract binding for quatator_fragment_ssxj. The subclass decides which of the two variables, when
 * set, mark views for a rebind.
 */
public abstract class QuatatorFragmentSsxjBinding extends ViewDataBinding {
  @Bindable
  public MultiTypeAdapter mReportAdapter;

  @Bindable
  public ShiShenExplainVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves, passed unchanged to
   * ViewDataBinding.
   */
  public QuatatorFragmentSsxjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component held by DataBindingUtil, so views bound here see whatever component
   * was set for the whole app.
   */
  public static QuatatorFragmentSsxjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentSsxjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is quatator_fragment_ssxj.
    return (QuatatorFragmentSsxjBinding)bind(component, view, R.layout.quatator_fragment_ssxj);
  }

  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuatatorFragmentSsxjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_ssxj, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return (QuatatorFragmentSsxjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_ssxj, root, attachToRoot, component);
  }

  @Nullable
  public MultiTypeAdapter getReportAdapter() {
    return mReportAdapter;
  }

  /**
   * Implementations must store the new value in mReportAdapter, because getReportAdapter reads
   * that field directly.
   */
  public abstract void setReportAdapter(@Nullable MultiTypeAdapter reportAdapter);

  @Nullable
  public ShiShenExplainVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ShiShenExplainVm vm);
}
