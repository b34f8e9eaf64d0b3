/*
 * Declares the bindable pair for the quatator_item_analyse_bz_geju layout: an AnalyseMingGeData
 * and an AnalyseMingGeVm. Each is held in a protected field, read through a plain getter and
 * written only through an abstract setter that QuatatorItemAnalyseBzGejuBindingImpl overrides. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with the same layout id, and
 * the bind overloads attach to a view already inflated from that layout. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.quatator.R;

/**
 * 命格分析的格局块：所属的命格数据与 view model
 */
public abstract class QuatatorItemAnalyseBzGejuBinding extends ViewDataBinding {
  /**
   * Written by setData in the Impl, which also sets dirty bit 0x1; getData just returns this
   * field, so it is null until a value has been set.
   */
  @Bindable
  protected com.velviria.quatator.bean.AnalyseMingGeData mData;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseMingGeVm mVm;

  /**
   * The local field count goes straight to ViewDataBinding; the Impl passes 0, so no observable
   * fields are tracked for this layout.
   */
  protected QuatatorItemAnalyseBzGejuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseMingGeData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseMingGeData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseMingGeVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseMingGeVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<QuatatorItemAnalyseBzGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_geju, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_geju, null, false, component);
  }

  public static QuatatorItemAnalyseBzGejuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzGejuBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseBzGejuBinding)bind(component, view, R.layout.quatator_item_analyse_bz_geju);
  }
}
