/*
 * Declares the views of the app_activity_guide layout for data binding: a FrameLayout and a
 * TabLayout. Every bind and inflate overload goes through ViewDataBinding, using the layout id,
 * and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component. The deprecated overloads accept an explicit one.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.app.almanac_inland.R;

public abstract class AppActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses supply the two view references; _localFieldCount is passed straight to
   * ViewDataBinding for its count of observed fields.
   */
  public AppActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  public static AppActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding maps this layout id to a subclass of this type. The view
    // must be the root of an app_activity_guide layout.
    return (AppActivityGuideBinding)ViewDataBinding.bind(component, view, R.layout.app_activity_guide);
  }

  @NonNull
  public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step, attaching to root
    // only when attachToRoot is true.
    return (AppActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned binding's root has no parent yet.
    return (AppActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_guide, null, false, component);
  }
}
