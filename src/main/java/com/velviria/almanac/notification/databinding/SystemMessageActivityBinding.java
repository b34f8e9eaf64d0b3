/*
 * Declares the data-binding type for system_message_activity, exposing a FrameLayout and an
 * AppThemeTitleBar, while a concrete subclass does the view lookup and dirty tracking. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component. The result is cast to this type, so the cast holds only if this layout id resolves to
 * a subclass of it.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.notification.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class SystemMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight through to ViewDataBinding.
   */
  public SystemMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned binding's root is the inflated layout
    // and is not attached to any container.
    return ViewDataBinding.<SystemMessageActivityBinding>inflateInternal(inflater, R.layout.system_message_activity, null, false, component);
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the hand-written bindings in this package, attachment here is left to inflateInternal
    // based on attachToParent.
    return ViewDataBinding.<SystemMessageActivityBinding>inflateInternal(inflater, R.layout.system_message_activity, parent, attachToParent, component);
  }

  public static SystemMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from system_message_activity.
    return (SystemMessageActivityBinding)bind(component, view, R.layout.system_message_activity);
  }
}
