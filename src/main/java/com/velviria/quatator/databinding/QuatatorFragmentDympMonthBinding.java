/*
 * Abstract data binding for the dymp month fragment layout, exposing a lock text view, a status
 * view and a tab strip, and holding a list adapter, an analysis adapter and a LiuMonthVm.
 * Subclasses implement the abstract setters and so control storage and rebinding, while the
 * getters just return the bindable fields. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.LiuMonthVm;

public abstract class QuatatorFragmentDympMonthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLock;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * These bindable fields are written by the subclass setters and returned by the getters below;
   * each stays null until its setter runs.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public MultiTypeAdapter mAnalyseAdapter;

  @Bindable
  public LiuMonthVm mVm;

  /**
   * The views are passed in already resolved from the inflated tree; _localFieldCount sizes the
   * observable slots the subclass tracks.
   */
  public QuatatorFragmentDympMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLock, MultipleStatusView stateView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAnalyseAdapter(@Nullable MultiTypeAdapter analyseAdapter);

  @Nullable
  public MultiTypeAdapter getAnalyseAdapter() {
    return mAnalyseAdapter;
  }

  public abstract void setVm(@Nullable LiuMonthVm vm);

  @Nullable
  public LiuMonthVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentDympMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload is used with a null parent and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the layout is attached to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentDympMonthBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_month, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentDympMonthBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_month, null, false, component);
  }

  /**
   * view must be the root of quatator_fragment_dymp_month; a view from another layout fails the
   * lookup or the cast.
   */
  public static QuatatorFragmentDympMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentDympMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and the given component, then casts
    // the result to this type.
    return (QuatatorFragmentDympMonthBinding)bind(component, view, R.layout.quatator_fragment_dymp_month);
  }
}
