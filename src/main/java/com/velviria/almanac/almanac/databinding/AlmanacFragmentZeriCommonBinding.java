/*
 * Abstract binding for almanac_fragment_zeri_common with two views, a banner container and a
 * content list, and two bindable variables, a ZeRiCommonVm and an RAdapter. The setters are left
 * to the generated subclass, which records the change and schedules a rebind, while the getters
 * return the public fields. Factory methods inflate the layout or wrap an inflated view, always
 * passing this layout id to ViewDataBinding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class AlmanacFragmentZeriCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Writing this field directly bypasses setVm, so no rebind is scheduled.
   */
  @Bindable
  public ZeRiCommonVm vm;

  @Bindable
  public RAdapter adapter;

  /**
   * _localFieldCount is one in the shown implementation, for the item-list LiveData it observes.
   */
  public AlmanacFragmentZeriCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rvContent = rvContent;
  }

  public abstract void setVm(@Nullable ZeRiCommonVm vm);

  @Nullable
  public ZeRiCommonVm getVm() {
    return vm;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  /**
   * Returns null until an adapter is set through setAdapter or the field.
   */
  @Nullable
  public RAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The short forms fill in DataBindingUtil.getDefaultComponent(). With attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentZeriCommonBinding>inflateInternal(inflater, R.layout.almanac_fragment_zeri_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacFragmentZeriCommonBinding>inflateInternal(inflater, R.layout.almanac_fragment_zeri_common, null, false, component);
  }

  /**
   * Requires a view inflated from almanac_fragment_zeri_common, since the result is cast to this
   * type.
   */
  public static AlmanacFragmentZeriCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacFragmentZeriCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlmanacFragmentZeriCommonBinding)bind(component, view, R.layout.almanac_fragment_zeri_common);
  }
}
