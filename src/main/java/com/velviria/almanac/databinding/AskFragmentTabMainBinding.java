/*
 * Declares the typed binding for the ask_fragment_tab_main layout: the stateView field, the
 * @Bindable vm and adapter variables, and static inflate and bind entry points. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.ask_fragment_tab_main, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies setVm
 * and setAdapter, which in the shown implementation also schedule a rebind.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.vm.AskTabMainVm;

public abstract class AskFragmentTabMainBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  public AskTabMainVm mVm;

  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * _localFieldCount is the number of LiveData slots the subclass registers; the shown
   * implementation passes 2.
   */
  public AskFragmentTabMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
  }

  public abstract void setVm(@Nullable AskTabMainVm vm);

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public AskTabMainVm getVm() {
    return mVm;
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AskFragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskFragmentTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AskFragmentTabMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskFragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskFragmentTabMainBinding>inflateInternal(inflater, R.layout.ask_fragment_tab_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AskFragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskFragmentTabMainBinding>inflateInternal(inflater, R.layout.ask_fragment_tab_main, null, false, component);
  }

  @Deprecated
  public static AskFragmentTabMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding made for view under the given component, cast to this type.
    return (AskFragmentTabMainBinding)bind(component, view, R.layout.ask_fragment_tab_main);
  }
}
