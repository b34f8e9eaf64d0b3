/*
 * Declares the views and variables of the my-save layout for data binding. It also gives static
 * entry points that inflate the layout or attach to an existing view tree; the overloads without a
 * component fall back to the default binding component.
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
import com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter;
import com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for garratix_ui_my_save. mVm and mAdapter change only through the abstract
 * setters, which also schedule a rebind. The getters return the last value set.
 */
public abstract class GarratixUiMySaveBinding extends ViewDataBinding {
  /**
   * The view fields are set once from the constructor arguments and never reassigned.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @Bindable
  public MySaveGarraTixVm mVm;

  @Bindable
  public MyGarraTixAdapter mAdapter;

  /**
   * _localFieldCount sizes the table of watched LiveData slots; the subclass passes 2.
   */
  public GarratixUiMySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefresh, MultipleStatusView stateView,
      AppThemeTitleBar vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.vTitleBar = vTitleBar;
  }

  public abstract void setVm(@Nullable MySaveGarraTixVm vm);

  @Nullable
  public MySaveGarraTixVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MyGarraTixAdapter adapter);

  @Nullable
  public MyGarraTixAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil, which may be null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates garratix_ui_my_save and returns the binding for its root. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<GarratixUiMySaveBinding>inflateInternal(inflater, R.layout.garratix_ui_my_save, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return ViewDataBinding.<GarratixUiMySaveBinding>inflateInternal(inflater, R.layout.garratix_ui_my_save, null, false, component);
  }

  public static GarratixUiMySaveBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixUiMySaveBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against garratix_ui_my_save before the cast.
    return (GarratixUiMySaveBinding)bind(component, view, R.layout.garratix_ui_my_save);
  }
}
