/*
 * Declares the data-binding contract for the almanac_binder_yiji_label layout: one
 * AppCompatTextView handle plus a bindable AnalyzeData variable whose setter subclasses must
 * implement. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with this layout id. When the caller gives no component, DataBindingUtil's default one
 * is filled in, and the runtime returns the concrete subclass registered for the layout.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.almanac.bean.AnalyzeData;

public abstract class AlmanacBinderYijiLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Holds the last value given to setData; getData only reads it, so it is null until a value is
   * set.
   */
  @Bindable
  public AnalyzeData mData;

  public AlmanacBinderYijiLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * The implementation in AlmanacBinderYijiLabelBindingImpl stores the value in mData and
   * schedules a rebind that writes its title into tvLabel.
   */
  public abstract void setData(@Nullable AnalyzeData data);

  @Nullable
  public AnalyzeData getData() {
    return mData;
  }

  @NonNull
  public static AlmanacBinderYijiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderYijiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderYijiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the inflated
    // view is added to.
    return ViewDataBinding.<AlmanacBinderYijiLabelBinding>inflateInternal(inflater, R.layout.almanac_binder_yiji_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderYijiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<AlmanacBinderYijiLabelBinding>inflateInternal(inflater, R.layout.almanac_binder_yiji_label, null, false, component);
  }

  public static AlmanacBinderYijiLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderYijiLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only for views
    // inflated from almanac_binder_yiji_label.
    return (AlmanacBinderYijiLabelBinding)bind(component, view, R.layout.almanac_binder_yiji_label);
  }
}
