/*
 * Declares the data-bound view holder for quatator_fragment_main: typed references to its views
 * and included layouts, plus a bindable BaZiViewModel variable. A concrete subclass fills these
 * fields and implements setVm to push view-model state into the views. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.quatator_fragment_main. Each uses the default binding component unless one is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.BaZiViewModel;

/**
 * The type Quatator fragment main binding.
 */
public abstract class QuatatorFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding for the included header layout; its views and state are reached through this object.
   */
  @NonNull
  public final QuatatorItemTodayHeaderBinding blockTop;

  /**
   * btnMonth and btnYear are two separate bindings of the same included tab layout, told apart
   * only by the text the subclass sets on each.
   */
  @NonNull
  public final QuatatorTabTodayBinding btnMonth;

  @NonNull
  public final QuatatorTabTodayBinding btnYear;

  /**
   * The subclass feeds this view the view model's pull state each time bindings run.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setVm in the subclass, which also marks it dirty and requests a rebind; assigning
   * the field directly does neither.
   */
  @Bindable
  public BaZiViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already looked up by the subclass.
   */
  public QuatatorFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, QuatatorItemTodayHeaderBinding blockTop,
      QuatatorTabTodayBinding btnMonth, QuatatorTabTodayBinding btnYear,
      MultipleStatusView statusView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.btnMonth = btnMonth;
    this.btnYear = btnYear;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public BaZiViewModel getVm() {
    // Returns the last view model set, or null before setVm is called.
    return mVm;
  }

  public abstract void setVm(@Nullable BaZiViewModel vm);

  @NonNull
  public static QuatatorFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using DataBindingUtil's default component; the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance mapped to that layout
    // id; the type argument only fixes the return type.
    return ViewDataBinding.<QuatatorFragmentMainBinding>inflateInternal(inflater, R.layout.quatator_fragment_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<QuatatorFragmentMainBinding>inflateInternal(inflater, R.layout.quatator_fragment_main, null, false, component);
  }

  /**
   * Binds a view already inflated from quatator_fragment_main, using the default component.
   */
  public static QuatatorFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from quatator_fragment_main.
    return (QuatatorFragmentMainBinding)bind(component, view, R.layout.quatator_fragment_main);
  }
}
