/*
 * Serves as the abstract data-binding base for the caiyun analysis fragment layout. It exposes the
 * included block bindings, the status view, five bindable MultiTypeAdapter slots and an
 * AnalyseCaiYunVm. The getters read the @Bindable fields directly, while the setters are abstract,
 * so storing a value and scheduling a rebind is left to the concrete subclass. The static
 * factories inflate or bind only the quatator_fragment_analyse_caiyun layout through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one.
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.AnalyseCaiYunVm;

public abstract class QuatatorFragmentAnalyseCaiyunBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its inner views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final QuatatorItemAnalyseCaiyunGejuBinding blockGeJu;

  @NonNull
  public final QuatatorItemAnalyseCaiyunStageBinding blockStage;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Returned by getAdapter as is; it stays null until the subclass setter stores a value.
   */
  @Bindable
  public MultiTypeAdapter adapter;

  @Bindable
  public MultiTypeAdapter notRecommendedAdapter;

  @Bindable
  public MultiTypeAdapter pyramidAdapter;

  @Bindable
  public MultiTypeAdapter qiDaYunAdapter;

  @Bindable
  public MultiTypeAdapter suggestionAdapter;

  @Bindable
  public AnalyseCaiYunVm vm;

  /**
   * _localFieldCount, passed to the superclass, sets how many observable fields the subclass can
   * register.
   */
  public QuatatorFragmentAnalyseCaiyunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseCaiyunGejuBinding blockGeJu,
      QuatatorItemAnalyseCaiyunStageBinding blockStage, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGeJu = blockGeJu;
    this.blockStage = blockStage;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return adapter;
  }

  public abstract void setNotRecommendedAdapter(@Nullable MultiTypeAdapter notRecommendedAdapter);

  @Nullable
  public MultiTypeAdapter getNotRecommendedAdapter() {
    return notRecommendedAdapter;
  }

  public abstract void setPyramidAdapter(@Nullable MultiTypeAdapter pyramidAdapter);

  @Nullable
  public MultiTypeAdapter getPyramidAdapter() {
    return pyramidAdapter;
  }

  public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

  @Nullable
  public MultiTypeAdapter getQiDaYunAdapter() {
    return qiDaYunAdapter;
  }

  public abstract void setSuggestionAdapter(@Nullable MultiTypeAdapter suggestionAdapter);

  @Nullable
  public MultiTypeAdapter getSuggestionAdapter() {
    return suggestionAdapter;
  }

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return vm;
  }

  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed as Object, so this resolves to the (inflater, component)
    // overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created without parent layout params and is not
    // attached.
    return ViewDataBinding.<QuatatorFragmentAnalyseCaiyunBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_caiyun, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only inflate
    // quatator_fragment_analyse_caiyun.
    return ViewDataBinding.<QuatatorFragmentAnalyseCaiyunBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_caiyun, parent, attachToParent, component);
  }

  public static QuatatorFragmentAnalyseCaiyunBinding bind(@NonNull View view) {
    // Delegates with the default component, so the layout check and cast in the two-argument
    // overload apply here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentAnalyseCaiyunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from quatator_fragment_analyse_caiyun. Binding any other view
    // fails instead of returning a usable binding.
    return (QuatatorFragmentAnalyseCaiyunBinding)ViewDataBinding.bind(component, view, R.layout.quatator_fragment_analyse_caiyun);
  }
}
