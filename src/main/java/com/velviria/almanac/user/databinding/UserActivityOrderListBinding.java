/*
 * Exposes the four views with ids in the order-list screen layout (vTitleBar, tabLayout, viewPager
 * and blockKeFu) as final fields, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. The short overloads pass DataBindingUtil's default binding
 * component on to the overloads that take a component explicitly. Those overloads hand the layout
 * id user_activity_order_list to ViewDataBinding, which builds the concrete binding. No bindable
 * variables are declared, so callers only read the view fields.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.user.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class UserActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat blockKeFu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores views that the subclass has already located in the inflated tree; _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields it tracks.
   */
  public UserActivityOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat blockKeFu, TabLayout tabLayout,
      AppThemeTitleBar vTitleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockKeFu = blockKeFu;
    this.tabLayout = tabLayout;
    this.vTitleBar = vTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view inflated from user_activity_order_list, because the delegate binds
   * by that layout id.
   */
  public static UserActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityOrderListBinding>inflateInternal(inflater, R.layout.user_activity_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<UserActivityOrderListBinding>inflateInternal(inflater, R.layout.user_activity_order_list, null, false, component);
  }

  @Deprecated
  public static UserActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityOrderListBinding)bind(component, view, R.layout.user_activity_order_list);
  }
}
