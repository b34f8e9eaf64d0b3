/*
 * Abstract data binding base for the quatator_activity_analyse_main layout. It keeps the layout's
 * five views as final fields and offers static factories that inflate or bind the layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the ones that take
 * a component are deprecated.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.quatator.R;

/**
 * The bazi analysis screen: title bar, the analysis tabs over their pager, and the two entries to the bazi and fortune charts.
 */
public abstract class QuatatorActivityAnalyseMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBzpp;

  @NonNull
  public final TextView btnYspp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass finds the views in the inflated tree and passes them in here. Each view is stored
   * once in a final field, so callers can hold on to it for as long as the binding lives.
   */
  protected QuatatorActivityAnalyseMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBzpp, TextView btnYspp, TabLayout tabLayout, AppThemeTitleBar vTitleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBzpp = btnBzpp;
    this.btnYspp = btnYspp;
    this.tabLayout = tabLayout;
    this.vTitleBar = vTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuatatorActivityAnalyseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorActivityAnalyseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorActivityAnalyseMainBinding>inflateInternal(inflater, R.layout.quatator_activity_analyse_main, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorActivityAnalyseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorActivityAnalyseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<QuatatorActivityAnalyseMainBinding>inflateInternal(inflater, R.layout.quatator_activity_analyse_main, null, false, component);
  }

  /**
   * The view must come from quatator_activity_analyse_main.
   */
  public static QuatatorActivityAnalyseMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorActivityAnalyseMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library finds for this layout id is of this type.
    return (QuatatorActivityAnalyseMainBinding)bind(component, view, R.layout.quatator_activity_analyse_main);
  }
}
