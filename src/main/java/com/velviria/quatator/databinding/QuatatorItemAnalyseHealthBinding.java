/*
 * Declares the binding type for quatator_item_analyse_health: six view references, among them an
 * RArcView, plus two bindable values, an AnalyseHealthData and an AnalyseHealthVm. The inflate and
 * bind methods go through the data binding library with this layout's resource id, and they supply
 * the default component when none is given. Each view reference is set once in the constructor and
 * stays fixed. The two values live in mData and mVm; the getters read them back, and the abstract
 * setters of a concrete subclass write them, which is where a change gets applied to the views.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseHealthData;
import com.velviria.quatator.vm.AnalyseHealthVm;
import com.velviria.quatator.widget.RArcView;

/**
 * Holds the view references of quatator_item_analyse_health, including the RArcView. The concrete
 * subclass implements setData and setVm.
 */
public abstract class QuatatorItemAnalyseHealthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockDaYun;

  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  @NonNull
  public final RArcView vRArcView;

  /**
   * Holds whatever setData last stored; writing this field directly bypasses the subclass setter
   * and so schedules no rebind.
   */
  @Bindable
  public AnalyseHealthData mData;

  @Bindable
  public AnalyseHealthVm mVm;

  /**
   * Each view argument is stored in the field of the same name; flGejuDz and flGejuTg are both
   * TextView parameters, so the compiler cannot catch them being passed in swapped order.
   */
  public QuatatorItemAnalyseHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockDaYun, TextView flGejuDz,
      FrameLayout flGejuShishen1, TextView flGejuTg, AppCompatTextView tvGejuZg1,
      RArcView vRArcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
    this.vRArcView = vRArcView;
  }

  public abstract void setData(@Nullable AnalyseHealthData data);

  @Nullable
  public AnalyseHealthData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable AnalyseHealthVm vm);

  @Nullable
  public AnalyseHealthVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed to the library unchanged; the overloads that are not deprecated
    // supply the default one instead.
    return ViewDataBinding.<QuatatorItemAnalyseHealthBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_health, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseHealthBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_health, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of inflating a new one.
   */
  public static QuatatorItemAnalyseHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type. The view is expected to be the root inflated from
    // quatator_item_analyse_health.
    return (QuatatorItemAnalyseHealthBinding)bind(component, view, R.layout.quatator_item_analyse_health);
  }
}
