/*
 * Provides typed access to the single text view of the quatator_tab_today layout and to the label
 * string it shows. The inflate methods build the views from that layout, and bind wraps a tree
 * that is already inflated. The resulting binding receives the label through setTabText, and
 * getTabText returns the last value given, which is null until then.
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

import com.velviria.quatator.R;

/**
 * Binds a single tab label string to tvTab in quatator_tab_today. setTabText is implemented by
 * QuatatorTabTodayBindingImpl.
 */
public abstract class QuatatorTabTodayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * The last label passed to setTabText. It may be null.
   */
  @Bindable
  public String mTabText;

  /**
   * The subclass passes 0 local fields, since it observes nothing.
   */
  public QuatatorTabTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static QuatatorTabTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorTabTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<QuatatorTabTodayBinding>inflateInternal(inflater, R.layout.quatator_tab_today, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorTabTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorTabTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are created detached and without parent layout parameters.
    return ViewDataBinding.<QuatatorTabTodayBinding>inflateInternal(inflater, R.layout.quatator_tab_today, null, false, component);
  }

  public static QuatatorTabTodayBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorTabTodayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a quatator_tab_today layout for the cast to hold.
    return (QuatatorTabTodayBinding) bind(component, view, R.layout.quatator_tab_today);
  }
}
