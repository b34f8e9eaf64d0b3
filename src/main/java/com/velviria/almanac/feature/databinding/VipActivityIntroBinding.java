/*
 * Data-binding class for the vip_activity_intro layout that exposes its FrameLayout. Each static
 * factory either takes a binding component or uses DataBindingUtil's default. All of them end in
 * ViewDataBinding.inflateInternal or bind, using R.layout.vip_activity_intro.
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

public abstract class VipActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public VipActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static VipActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, as the deprecated overload below accepts it explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VipActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params; attachToParent decides whether the inflated root is added to
    // it.
    return ViewDataBinding.<VipActivityIntroBinding>inflateInternal(inflater, R.layout.vip_activity_intro, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VipActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<VipActivityIntroBinding>inflateInternal(inflater, R.layout.vip_activity_intro, null, false, component);
  }

  @Deprecated
  public static VipActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from vip_activity_intro.
    return (VipActivityIntroBinding)bind(component, view, R.layout.vip_activity_intro);
  }
}
