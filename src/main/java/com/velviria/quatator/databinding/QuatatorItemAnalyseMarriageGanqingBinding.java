/*
 * Gives typed access to the quatator_item_analyse_marriage_ganqing layout. The static inflate and
 * bind methods obtain an instance through the data-binding library, and that instance exposes four
 * views plus the vm, adapter and data variables. Getters here read the public fields, which only a
 * concrete subclass's setters write.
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
 * Typed base for the quatator_item_analyse_marriage_ganqing layout. It holds the id-bearing views
 * and the three bindable variables. Subclasses supply the setters and the actual binding.
 */
public abstract class QuatatorItemAnalyseMarriageGanqingBinding extends ViewDataBinding {
  /**
   * These four views are set once by the constructor from whatever views the subclass passes in,
   * and are never reassigned.
   */
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  @Bindable
  public AnalyseMarriageVm mVm;

  @Bindable
  public MultiTypeAdapter mShiYiAdapter;

  @Bindable
  public AnalyseMarriageData mData;

  public QuatatorItemAnalyseMarriageGanqingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1) {
    // _localFieldCount is the number of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return mVm;
  }

  public abstract void setShiYiAdapter(@Nullable MultiTypeAdapter shiYiAdapter);

  @Nullable
  public MultiTypeAdapter getShiYiAdapter() {
    return mShiYiAdapter;
  }

  public abstract void setData(@Nullable AnalyseMarriageData data);

  @Nullable
  public AnalyseMarriageData getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageGanqingBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_ganqing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageGanqingBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_ganqing, root, attachToRoot, component);
  }

  public static QuatatorItemAnalyseMarriageGanqingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageGanqingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast assumes
    // the view came from quatator_item_analyse_marriage_ganqing.
    return (QuatatorItemAnalyseMarriageGanqingBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_ganqing);
  }
}
