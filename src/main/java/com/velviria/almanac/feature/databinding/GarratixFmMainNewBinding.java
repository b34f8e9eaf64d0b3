/*
 * Declares the typed binding for the garratix_fm_main_new layout. It holds the status view, the
 * view model and the adapter that the layout's expressions read. Its static factories either
 * inflate that layout or bind a view that is already inflated, passing the work to the
 * ViewDataBinding helpers. The setters are abstract, so the concrete subclass decides how a new
 * value triggers a rebind, while the getters only return the last value stored.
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
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel;

/**
 * Abstract binding for garratix_fm_main_new. The generated subclass implements the setters, marks
 * the matching dirty bit and requests a rebind.
 */
public abstract class GarratixFmMainNewBinding extends ViewDataBinding {

  /**
   * Comes from the views the subclass collects when binding, so it is assigned once and is never
   * null.
   */
  @NonNull
  public final MultipleStatusView vLoadView;

  /**
   * The subclass's setter writes this before it schedules a rebind; null leaves the bound views
   * with no view model data.
   */
  @Bindable
  public GarraTixMainViewModel mVm;

  @Bindable
  public GarraTixMainNewAdapter mNewAdapter;

  /**
   * The local field count tells the base class how many observable slots it must track for this
   * layout.
   */
  public GarratixFmMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView vLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoadView = vLoadView;
  }

  public abstract void setVm(@Nullable GarraTixMainViewModel vm);

  public abstract void setNewAdapter(@Nullable GarraTixMainNewAdapter newAdapter);

  @Nullable
  public GarraTixMainNewAdapter getNewAdapter() {
    return mNewAdapter;
  }

  @Nullable
  public GarraTixMainViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the deprecated overloads take an explicit one.
   */
  @NonNull
  public static GarratixFmMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixFmMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null root and no attachment.
   */
  @Deprecated
  @NonNull
  public static GarratixFmMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarratixFmMainNewBinding>inflateInternal(inflater, R.layout.garratix_fm_main_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GarratixFmMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarratixFmMainNewBinding>inflateInternal(inflater, R.layout.garratix_fm_main_new, root, attachToRoot, component);
  }

  /**
   * Expects a view whose layout is garratix_fm_main_new.
   */
  public static GarratixFmMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixFmMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from garratix_fm_main_new.
    return (GarratixFmMainNewBinding)bind(component, view, R.layout.garratix_fm_main_new);
  }
}
