/*
 * Declares the binding type for the garratix_fm_main_old layout. It holds the status view, which
 * the concrete subclass passes in, and two bindable slots for a view model and a list adapter.
 * Callers get an instance from the static bind or inflate overloads, then set vm and oldAdapter.
 * Each overload ends in the library's bind or inflateInternal with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel;

/**
 * Binding for the garratix_fm_main_old layout. It exposes the status view and two bindable
 * variables, vm and oldAdapter. Setters are abstract so the subclass can mark its own dirty bits
 * and request a rebind.
 */
public abstract class GarratixFmMainOldBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView vLoadView;

  /**
   * Holds the last value passed to setVm, which the subclass reads when it rebinds. Writing the
   * field directly skips the dirty mark, so no rebind follows.
   */
  @Bindable
  public GarraTixMainViewModel mVm;

  /**
   * Holds the adapter that the subclass hands to the list together with the view model's data; it
   * stays null until setOldAdapter runs.
   */
  @Bindable
  public GarraTixMainOldAdapter mOldAdapter;

  /**
   * The local field count tells the base class how many observable slots to reserve for the
   * subclass.
   */
  public GarratixFmMainOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView vLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoadView = vLoadView;
  }

  public abstract void setVm(@Nullable GarraTixMainViewModel vm);

  @Nullable
  public GarraTixMainViewModel getVm() {
    return mVm;
  }

  public abstract void setOldAdapter(@Nullable GarraTixMainOldAdapter oldAdapter);

  @Nullable
  public GarraTixMainOldAdapter getOldAdapter() {
    return mOldAdapter;
  }

  public static GarratixFmMainOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixFmMainOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of garratix_fm_main_old; any other layout id
    // gives a different binding class.
    return (GarratixFmMainOldBinding)bind(component, view, R.layout.garratix_fm_main_old);
  }

  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GarratixFmMainOldBinding)ViewDataBinding.<GarratixFmMainOldBinding>inflateInternal(inflater, R.layout.garratix_fm_main_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the root element's layout params unresolved against any
    // parent, so the caller places the returned view itself.
    return (GarratixFmMainOldBinding)ViewDataBinding.<GarratixFmMainOldBinding>inflateInternal(inflater, R.layout.garratix_fm_main_old, null, false, component);
  }
}
