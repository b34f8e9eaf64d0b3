/*
 * Abstract data binding for the dymp dayun fragment layout, exposing a lock text view, a chart
 * RecyclerView and a status view, and holding two MultiTypeAdapter variables plus a DaYunVm. The
 * setters are abstract, so a subclass decides how a new value is stored and when the views rebind,
 * while the getters only return the fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.DaYunVm;

public abstract class QuatatorFragmentDympDayunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLock;

  @NonNull
  public final RecyclerView rvDaYunChart;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * These bindable fields are written by the subclass setters and read back by the getters below;
   * each stays null until its setter runs.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public MultiTypeAdapter mQiDaYunAdapter;

  @Bindable
  public DaYunVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already found in the inflated tree.
   */
  public QuatatorFragmentDympDayunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLock, RecyclerView rvDaYunChart, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.rvDaYunChart = rvDaYunChart;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

  @Nullable
  public MultiTypeAdapter getQiDaYunAdapter() {
    return mQiDaYunAdapter;
  }

  public abstract void setVm(@Nullable DaYunVm vm);

  @Nullable
  public DaYunVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, through the component overload with a null
    // parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the layout is attached to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentDympDayunBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_dayun, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentDympDayunBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_dayun, null, false, component);
  }

  /**
   * view must be the root of quatator_fragment_dymp_dayun; a view from another layout fails the
   * lookup or the cast.
   */
  public static QuatatorFragmentDympDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentDympDayunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and the given component, then casts
    // the result.
    return (QuatatorFragmentDympDayunBinding)bind(component, view, R.layout.quatator_fragment_dymp_dayun);
  }
}
