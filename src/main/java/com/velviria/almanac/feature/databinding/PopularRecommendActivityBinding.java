/*
 * Declares the typed data-binding class for a layout with a title bar and a frame container,
 * exposing both as final fields. Every inflate and bind overload ends in the ViewDataBinding
 * helpers inflateInternal or bind with R.layout.popular_recommend_activity. Each returns the
 * binding those helpers produce, as this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class PopularRecommendActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout; the
   * concrete class in this package passes zero.
   */
  public PopularRecommendActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PopularRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopularRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal come back as this type
    // without a cast.
    return ViewDataBinding.<PopularRecommendActivityBinding>inflateInternal(inflater, R.layout.popular_recommend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PopularRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopularRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopularRecommendActivityBinding>inflateInternal(inflater, R.layout.popular_recommend_activity, null, false, component);
  }

  public static PopularRecommendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularRecommendActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call resolves to the inherited static ViewDataBinding.bind(Object, View, int), not to
    // this class's overloads, because of its argument order; the cast narrows that helper's
    // general return type.
    return (PopularRecommendActivityBinding)bind(component, view, R.layout.popular_recommend_activity);
  }
}
