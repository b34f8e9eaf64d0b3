/*
 * Gives typed access to the two text views of the quatator_item_week_quatator layout and to the
 * FortuneWeekQuataTor shown in them. The inflate methods build the views from that layout, and
 * bind wraps a view tree that was already inflated. Each of them returns a binding through the
 * data binding library. Callers then pass a FortuneWeekQuataTor to setData, and the views are
 * filled on the next binding pass.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.FortuneData;
import com.velviria.quatator.R;

/**
 * Holds the two text views of quatator_item_week_quatator and the FortuneWeekQuataTor they display.
 * setData is implemented by QuatatorItemWeekQuatatorBindingImpl.
 */
public abstract class QuatatorItemWeekQuatatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setData. getData returns it unchanged, so it is null before the
   * first call and after setData(null).
   */
  @Bindable
  public FortuneData.FortuneWeekQuataTor mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given, so they must be the views of the inflated layout.
   */
  public QuatatorItemWeekQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayContent = tvDayContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable FortuneData.FortuneWeekQuataTor data);

  @Nullable
  public FortuneData.FortuneWeekQuataTor getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemWeekQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and hands the work to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<QuatatorItemWeekQuatatorBinding>inflateInternal(inflater, R.layout.quatator_item_week_quatator, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemWeekQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemWeekQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are created detached and without parent layout parameters.
    return ViewDataBinding.<QuatatorItemWeekQuatatorBinding>inflateInternal(inflater, R.layout.quatator_item_week_quatator, null, false, component);
  }

  public static QuatatorItemWeekQuatatorBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemWeekQuatatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a quatator_item_week_quatator layout for the cast to hold.
    return (QuatatorItemWeekQuatatorBinding)bind(component, view, R.layout.quatator_item_week_quatator);
  }
}
