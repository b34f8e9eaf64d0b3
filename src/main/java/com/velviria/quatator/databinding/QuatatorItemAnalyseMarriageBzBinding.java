/*
 * Declares the binding type for quatator_item_analyse_marriage_bz: four view references and three
 * bindable values, an AnalyseMarriageData, a MultiTypeAdapter and an AnalyseMarriageVm. Instances
 * come from inflate or bind, which hand this layout's resource id and a binding component to the
 * data binding library. The view references are fixed once the constructor has run. A subclass
 * setter stores each value in its field and a plain getter reads it back, so a change reaches the
 * views only through the setter.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseMarriageData;
import com.velviria.quatator.vm.AnalyseMarriageVm;

/**
 * View references for quatator_item_analyse_marriage_bz. Unlike the health item, it holds no
 * blockDaYun and no arc view. Data, adapter and view model each come through an abstract setter.
 */
public abstract class QuatatorItemAnalyseMarriageBzBinding extends ViewDataBinding {
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  @Bindable
  public AnalyseMarriageData mData;

  /**
   * The adapter is held like the other values; this type does not attach it to any view itself.
   */
  @Bindable
  public MultiTypeAdapter mShiYiAdapter;

  @Bindable
  public AnalyseMarriageVm mVm;

  /**
   * Only four views are taken, and their order matters because flGejuDz and flGejuTg are both
   * TextView parameters that the compiler cannot tell apart.
   */
  public QuatatorItemAnalyseMarriageBzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
  }

  public abstract void setData(@Nullable AnalyseMarriageData data);

  @Nullable
  public AnalyseMarriageData getData() {
    return mData;
  }

  /**
   * Implementations decide how the adapter reaches the views; the base class only exposes the
   * stored field through getShiYiAdapter.
   */
  public abstract void setShiYiAdapter(@Nullable MultiTypeAdapter shiYiAdapter);

  @Nullable
  public MultiTypeAdapter getShiYiAdapter() {
    return mShiYiAdapter;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class for this layout id and returns it typed as this
    // abstract class.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_bz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriageBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_bz, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below lets a caller pass a different one.
   */
  public static QuatatorItemAnalyseMarriageBzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageBzBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type. The view is expected to be the root of quatator_item_analyse_marriage_bz.
    return (QuatatorItemAnalyseMarriageBzBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_bz);
  }
}
