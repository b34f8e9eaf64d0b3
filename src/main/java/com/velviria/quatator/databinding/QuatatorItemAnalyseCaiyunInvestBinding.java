/*
 * Declares the binding for the quatator_item_analyse_caiyun_invest layout. It holds four bindable
 * variables (a suggestion adapter, a not-recommended adapter, the AnalyseCaiYunVm and the
 * AnalyseCaiYunData) and exposes no view references. Each inflate overload uses the default
 * component when none is given and ends in inflateInternal with this layout id; bind attaches to
 * an already inflated root. Getters return the stored fields directly, while the abstract setters
 * leave storing the value and scheduling a rebind to the subclass.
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
import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseCaiYunData;
import com.velviria.quatator.vm.AnalyseCaiYunVm;

public abstract class QuatatorItemAnalyseCaiyunInvestBinding extends ViewDataBinding {
  @Bindable
  public MultiTypeAdapter mSuggestionAdapter;

  @Bindable
  public MultiTypeAdapter mNotRecommendedAdapter;

  @Bindable
  public AnalyseCaiYunVm mVm;

  @Bindable
  public AnalyseCaiYunData mData;

  /**
   * With no view fields, the constructor only forwards the component, root and local field count
   * to ViewDataBinding.
   */
  public QuatatorItemAnalyseCaiyunInvestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggestionAdapter(@Nullable MultiTypeAdapter suggestionAdapter);

  @Nullable
  public MultiTypeAdapter getSuggestionAdapter() {
    return mSuggestionAdapter;
  }

  public abstract void setNotRecommendedAdapter(@Nullable MultiTypeAdapter notRecommendedAdapter);

  @Nullable
  public MultiTypeAdapter getNotRecommendedAdapter() {
    return mNotRecommendedAdapter;
  }

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable AnalyseCaiYunData data);

  @Nullable
  public AnalyseCaiYunData getData() {
    return mData;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemAnalyseCaiyunInvestBinding bind(@NonNull View view) {
    // The view must be the root of quatator_item_analyse_caiyun_invest, or the cast in the
    // two-argument bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunInvestBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_invest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunInvestBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_invest, null, false, component);
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout; a binding of any other
    // layout throws ClassCastException.
    return (QuatatorItemAnalyseCaiyunInvestBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_invest);
  }
}
