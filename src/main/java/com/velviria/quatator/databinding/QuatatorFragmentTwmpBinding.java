/*
 * Gives typed access to the binding for the quatator_fragment_twmp layout. Static bind and inflate
 * entry points resolve that layout and cast the result to this type. It holds an ImageChartVm and
 * four MultiTypeAdapter variables, each read through a plain getter and changed through an
 * abstract setter that the subclass implements. The status view is supplied to the constructor and
 * fixed for the life of the binding.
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
import com.velviria.quatator.vm.ImageChartVm;

/**
 * Abstract binding for quatator_fragment_twmp. It holds four adapter variables plus the vm, and
 * exposes its MultipleStatusView directly as stateView.
 */
public abstract class QuatatorFragmentTwmpBinding extends ViewDataBinding {
  @Bindable
  public MultiTypeAdapter mDaYunAdapter;

  @Bindable
  public MultiTypeAdapter mLiuNainAdapter;

  @Bindable
  public MultiTypeAdapter mLiuYueAdapter;

  /**
   * Final and assigned only in the constructor, so it always refers to the view the subclass found
   * when the binding was created.
   */
  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  public MultiTypeAdapter mReportAdapter;

  @Bindable
  public ImageChartVm mVm;

  /**
   * The subclass passes in the status view it located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public QuatatorFragmentTwmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
   * resolve the view against the same layout id.
   */
  public static QuatatorFragmentTwmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentTwmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is quatator_fragment_twmp.
    return (QuatatorFragmentTwmpBinding)bind(component, view, R.layout.quatator_fragment_twmp);
  }

  @NonNull
  public static QuatatorFragmentTwmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentTwmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and has no
   * layout params from a container.
   */
  @Deprecated
  @NonNull
  public static QuatatorFragmentTwmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuatatorFragmentTwmpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_twmp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentTwmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return (QuatatorFragmentTwmpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_twmp, root, attachToRoot, component);
  }

  @Nullable
  public MultiTypeAdapter getDaYunAdapter() {
    return mDaYunAdapter;
  }

  /**
   * Each adapter setter must write its matching field, because the getters read mDaYunAdapter,
   * mLiuNainAdapter, mLiuYueAdapter and mReportAdapter directly.
   */
  public abstract void setDaYunAdapter(@Nullable MultiTypeAdapter daYunAdapter);

  @Nullable
  public MultiTypeAdapter getLiuNainAdapter() {
    return mLiuNainAdapter;
  }

  public abstract void setLiuNainAdapter(@Nullable MultiTypeAdapter liuNainAdapter);

  @Nullable
  public MultiTypeAdapter getLiuYueAdapter() {
    return mLiuYueAdapter;
  }

  public abstract void setLiuYueAdapter(@Nullable MultiTypeAdapter liuYueAdapter);

  @Nullable
  public MultiTypeAdapter getReportAdapter() {
    return mReportAdapter;
  }

  public abstract void setReportAdapter(@Nullable MultiTypeAdapter reportAdapter);

  @Nullable
  public ImageChartVm getVm() {
    return mVm;
  }

  /**
   * Implementations must store the vm in mVm, since getVm returns that field without going through
   * the subclass.
   */
  public abstract void setVm(@Nullable ImageChartVm vm);
}
