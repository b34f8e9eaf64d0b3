/*
 * Abstract data binding for the records layout, which exposes an avatar image and a name text.
 * Every factory method goes through ViewDataBinding, which inflates or binds with the layout ID
 * and returns the concrete subclass. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;

public abstract class AlmanacBinderZeriRecordsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The local field count goes to the base class, which uses it to size its table of observed
   * fields.
   */
  public AlmanacBinderZeriRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvatar, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component, so both paths inflate in the
    // same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the concrete binding subclass through
    // the data binding mapper, which is why no subclass constructor is called here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_zeri_records, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attach false, so the inflated view gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_zeri_records, null, false, component);
  }

  public static AlmanacBinderZeriRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the records binding for this layout ID; a view from
    // a different layout gives a mismatched binding.
    return (AlmanacBinderZeriRecordsBinding)bind(component, view, R.layout.almanac_binder_zeri_records);
  }
}
