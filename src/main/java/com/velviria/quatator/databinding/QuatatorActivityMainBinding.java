/*
 * Abstract data binding base for quatator_activity_main, holding its frameLayout and vTitleBar as
 * final fields. Static factories inflate or bind the layout, and each one resolves through
 * ViewDataBinding with the quatator_activity_main id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.quatator.R;

/**
 * A title bar over the frame that the activity fills with its fragment.
 */
public abstract class QuatatorActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  /**
   * The subclass passes the two views in after finding them. Each is stored once and never
   * reassigned.
   */
  protected QuatatorActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, AppThemeTitleBar vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.vTitleBar = vTitleBar;
  }

  @NonNull
  public static QuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorActivityMainBinding>inflateInternal(inflater, R.layout.quatator_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a container.
    return ViewDataBinding.<QuatatorActivityMainBinding>inflateInternal(inflater, R.layout.quatator_activity_main, null, false, component);
  }

  public static QuatatorActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quatator_activity_main. The cast assumes the library maps that
    // layout id to this binding type.
    return (QuatatorActivityMainBinding)bind(component, view, R.layout.quatator_activity_main);
  }
}
