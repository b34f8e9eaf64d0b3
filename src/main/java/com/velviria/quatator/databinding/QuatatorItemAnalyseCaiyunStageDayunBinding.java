/*
 * Declares the typed binding for the quatator_item_analyse_caiyun_stage_dayun layout. It holds a
 * DaYun value, a CharSequence for the text, and the one TextView the layout exposes. The static
 * inflate and bind methods pass this layout id to ViewDataBinding, which returns the concrete
 * subclass that implements both setters. The getters return the last value set, or null before any
 * set.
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
 * 财运分阶段的一步大运：该步大运与着色的干支文字
 */
public abstract class QuatatorItemAnalyseCaiyunStageDayunBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped for id tvTgdz; this is the view that receives
   * mTgdz when bindings run.
   */
  @NonNull
  public final android.widget.TextView tvTgdz;

  @Bindable
  protected com.velviria.quatator.bean.ColorBaZiPan.DaYun mData;

  @Bindable
  protected java.lang.CharSequence mTgdz;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected QuatatorItemAnalyseCaiyunStageDayunBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTgdz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTgdz = tvTgdz;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.ColorBaZiPan.DaYun data);

  @Nullable
  public com.velviria.quatator.bean.ColorBaZiPan.DaYun getData() {
    return mData;
  }

  public abstract void setTgdz(@Nullable java.lang.CharSequence tgdz);

  @Nullable
  public java.lang.CharSequence getTgdz() {
    return mTgdz;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunStageDayunBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_stage_dayun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunStageDayunBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_stage_dayun, null, false, component);
  }

  /**
   * The cast below assumes view is the root inflated from this layout.
   */
  public static QuatatorItemAnalyseCaiyunStageDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunStageDayunBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunStageDayunBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_stage_dayun);
  }
}
