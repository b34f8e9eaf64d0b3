/*
 * Gives the mingge-analysis fragment layout a typed handle: three included block bindings, a lock
 * button and a status view are final fields taken from the inflated layout, and a view model plus
 * four list adapters are bindable variables. Callers obtain an instance through inflate or bind,
 * then call the set methods. Each get method returns the matching m-prefixed field, so setAdapter
 * pairs with mAdapter and setVm with mVm.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.AnalyseMingGeVm;

/**
 * Binding base for the layout quatator_fragment_analyse_mingge. It holds three included blocks, the
 * lock button, the state view, and five bindable variables whose setters the subclass provides.
 */
public abstract class QuatatorFragmentAnalyseMinggeBinding extends ViewDataBinding {
  @NonNull
  public final QuatatorItemAnalyseBzGejuBinding blockGeJu;

  @NonNull
  public final QuatatorItemAnalyseBzJieduBinding blockJieDu;

  @NonNull
  public final QuatatorItemAnalyseBzPpBinding blockMingGe;

  @NonNull
  public final AppCompatTextView btnLock;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public MultiTypeAdapter mBuQuanFangAnAdapter;

  @Bindable
  public MultiTypeAdapter mQiDaYunAdapter;

  @Bindable
  public MultiTypeAdapter mShiShenAdapter;

  @Bindable
  public AnalyseMingGeVm mVm;

  /**
   * Receives the views already mapped from the inflated layout. _localFieldCount is the number of
   * observed slots the subclass asks the base class to track.
   */
  public QuatatorFragmentAnalyseMinggeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseBzGejuBinding blockGeJu,
      QuatatorItemAnalyseBzJieduBinding blockJieDu, QuatatorItemAnalyseBzPpBinding blockMingGe,
      AppCompatTextView btnLock, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGeJu = blockGeJu;
    this.blockJieDu = blockJieDu;
    this.blockMingGe = blockMingGe;
    this.btnLock = btnLock;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBuQuanFangAnAdapter(@Nullable MultiTypeAdapter buQuanFangAnAdapter);

  @Nullable
  public MultiTypeAdapter getBuQuanFangAnAdapter() {
    return mBuQuanFangAnAdapter;
  }

  public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

  @Nullable
  public MultiTypeAdapter getQiDaYunAdapter() {
    return mQiDaYunAdapter;
  }

  public abstract void setShiShenAdapter(@Nullable MultiTypeAdapter shiShenAdapter);

  @Nullable
  public MultiTypeAdapter getShiShenAdapter() {
    return mShiShenAdapter;
  }

  public abstract void setVm(@Nullable AnalyseMingGeVm vm);

  @Nullable
  public AnalyseMingGeVm getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the root comes back unattached.
   */
  @NonNull
  public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. Either way root may supply its
   * layout parameters.
   */
  @NonNull
  public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quatator_fragment_analyse_mingge and returns the binding
    // for that layout, typed as this class.
    return ViewDataBinding.<QuatatorFragmentAnalyseMinggeBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_mingge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<QuatatorFragmentAnalyseMinggeBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_mingge, null, false, component);
  }

  /**
   * The view must be the root of a quatator_fragment_analyse_mingge layout.
   */
  public static QuatatorFragmentAnalyseMinggeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentAnalyseMinggeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against R.layout.quatator_fragment_analyse_mingge and
    // casts the result to this type.
    return (QuatatorFragmentAnalyseMinggeBinding)bind(component, view, R.layout.quatator_fragment_analyse_mingge);
  }
}
