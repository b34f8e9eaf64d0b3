/*
 * Exposes the RecyclerView of the quatator_pullview layout together with two bound variables, a
 * DayQuataTorVm and an RAdapter. The subclass turns these into list content and a loading status.
 * inflate creates the views from the layout, and bind wraps a tree that is already inflated. Both
 * variables start null, and the getters return whatever was set last.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.quatator.R;
import com.velviria.quatator.vm.DayQuataTorVm;

import oms.mmc.fast.multitype.RAdapter;

/**
 * Binds a DayQuataTorVm and an RAdapter to the RecyclerView of quatator_pullview. The setters are
 * implemented by QuatatorPullviewBindingImpl.
 */
public abstract class QuatatorPullviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The last adapter passed to setAdapter, null until the first call.
   */
  @Bindable
  public RAdapter mAdapter;

  /**
   * The last view model passed to setVm. The subclass observes its pullState and itemsData
   * LiveData.
   */
  @Bindable
  public DayQuataTorVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and
   * QuatatorPullviewBindingImpl passes 2.
   */
  public QuatatorPullviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable DayQuataTorVm vm);

  @Nullable
  public DayQuataTorVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorPullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorPullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<QuatatorPullviewBinding>inflateInternal(inflater, R.layout.quatator_pullview, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorPullviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorPullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are created detached.
    return ViewDataBinding.<QuatatorPullviewBinding>inflateInternal(inflater, R.layout.quatator_pullview, null, false, component);
  }

  public static QuatatorPullviewBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorPullviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a quatator_pullview layout, or the cast fails.
    return (QuatatorPullviewBinding)bind(component, view, R.layout.quatator_pullview);
  }
}
