/*
 * Binds the almanac_activity_belnetor_compare layout to a typed object that holds its title bar
 * and frame layout. The inflate overloads without a component argument fill in DataBindingUtil's
 * default component and pass through to inflateInternal, which inflates the layout and returns the
 * concrete binding. The bind overloads do the same for a view that already exists.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Binding for almanac_activity_belnetor_compare. It has no variables and exposes only frameLayout
 * and titleBar.
 */
public abstract class AlmanacActivityBelnetorCompareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Called by the concrete subclass with views it has already looked up. _localFieldCount tells
   * the base class how many observable fields it tracks for this layout.
   */
  public AlmanacActivityBelnetorCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AlmanacActivityBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacActivityBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityBelnetorCompareBinding>inflateInternal(inflater, R.layout.almanac_activity_belnetor_compare, root, attachToRoot, component);
  }

  /**
   * The component may be null. The layout id is fixed, so this overload can only produce this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static AlmanacActivityBelnetorCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must attach it.
    return ViewDataBinding.<AlmanacActivityBelnetorCompareBinding>inflateInternal(inflater, R.layout.almanac_activity_belnetor_compare, null, false, component);
  }

  public static AlmanacActivityBelnetorCompareBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityBelnetorCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from almanac_activity_belnetor_compare, or this cast fails.
    return (AlmanacActivityBelnetorCompareBinding)bind(component, view, R.layout.almanac_activity_belnetor_compare);
  }
}
