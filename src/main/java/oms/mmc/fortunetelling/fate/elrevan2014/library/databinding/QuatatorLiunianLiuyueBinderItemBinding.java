/*
 * Declares the typed binding for the quatator_liunian_liuyue_binder_item layout, whose image is
 * driven by a single AdContentModel. Every static inflate and bind entry point ends in
 * ViewDataBinding with this one fixed layout id. The concrete subclass supplies setData. The
 * two-argument inflate and the one-argument bind fetch the default component from DataBindingUtil,
 * so ordinary callers never pass one.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.repository.dto.model.AdContentModel;

/**
 * Binding for quatator_liunian_liuyue_binder_item. It exposes no view fields, only one bindable
 * AdContentModel, so the image it shows is driven entirely through setData.
 */
public abstract class QuatatorLiunianLiuyueBinderItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setData and is read back by getData. It stays null until
   * setData is first called.
   */
  @Bindable
  public AdContentModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0
   * because it observes none.
   */
  public QuatatorLiunianLiuyueBinderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the Impl this stores the model, sets a dirty bit and schedules a rebind; the view itself
   * changes later, in executeBindings.
   */
  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for its root view.
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderItemBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and any layout parameters it
    // declares for a parent are not applied.
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderItemBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder_item, null, false, component);
  }

  public static QuatatorLiunianLiuyueBinderItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorLiunianLiuyueBinderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of quatator_liunian_liuyue_binder_item, because the layout
    // id given here is fixed.
    return (QuatatorLiunianLiuyueBinderItemBinding)bind(component, view, R.layout.quatator_liunian_liuyue_binder_item);
  }
}
