/*
 * Gives the marriage-analysis fragment layout a typed handle: two included block bindings and the
 * status view are exposed as final fields, and a view model plus five list adapters are held as
 * bindable variables. QuatatorFragmentAnalyseMarriageBindingImpl builds the instance from the
 * mapped view array and sets one dirty bit for each variable it receives. Callers obtain an
 * instance through inflate or bind, then set the variables, and the values reach the included
 * blocks on the next binding pass.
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
import com.velviria.quatator.vm.AnalyseMarriageVm;

/**
 * Binding base for the layout quatator_fragment_analyse_marriage. It holds the included blocks that
 * have ids, the state view, and the bindable variables. The concrete subclass provides the
 * setters, which also schedule a rebind.
 */
public abstract class QuatatorFragmentAnalyseMarriageBinding extends ViewDataBinding {
  @NonNull
  public final QuatatorItemAnalyseMarriageXiantianBinding blockXianTian;

  @NonNull
  public final QuatatorItemAnalyseMarriageZhengyuanYearBinding blockZhengYuanYear;

  @Bindable
  public MultiTypeAdapter bzShiYiAdapter;

  @Bindable
  public MultiTypeAdapter lanTaoShiYiAdapter;

  @Bindable
  public MultiTypeAdapter qingGanShiYiAdapter;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  public AnalyseMarriageVm vm;

  @Bindable
  public MultiTypeAdapter xianTianShiYiAdapter;

  @Bindable
  public MultiTypeAdapter zhengTaoShiYiAdapter;

  /**
   * _localFieldCount sizes the base class's table of observed slots, and the subclass passes 4,
   * one per LiveData or child binding it may watch. The three view arguments arrive already mapped
   * from the inflated layout.
   */
  public QuatatorFragmentAnalyseMarriageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseMarriageXiantianBinding blockXianTian,
      QuatatorItemAnalyseMarriageZhengyuanYearBinding blockZhengYuanYear,
      MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockXianTian = blockXianTian;
    this.blockZhengYuanYear = blockZhengYuanYear;
    this.stateView = stateView;
  }

  public abstract void setBzShiYiAdapter(@Nullable MultiTypeAdapter bzShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getBzShiYiAdapter() {
    return bzShiYiAdapter;
  }

  public abstract void setLanTaoShiYiAdapter(@Nullable MultiTypeAdapter lanTaoShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getLanTaoShiYiAdapter() {
    return lanTaoShiYiAdapter;
  }

  public abstract void setQingGanShiYiAdapter(@Nullable MultiTypeAdapter qingGanShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getQingGanShiYiAdapter() {
    return qingGanShiYiAdapter;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return vm;
  }

  public abstract void setXianTianShiYiAdapter(@Nullable MultiTypeAdapter xianTianShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getXianTianShiYiAdapter() {
    return xianTianShiYiAdapter;
  }

  public abstract void setZhengTaoShiYiAdapter(@Nullable MultiTypeAdapter zhengTaoShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getZhengTaoShiYiAdapter() {
    return zhengTaoShiYiAdapter;
  }

  /**
   * Forwards with DataBindingUtil's default component to the form that uses no parent, so the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. Either way root may supply its
   * layout parameters.
   */
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quatator_fragment_analyse_marriage and returns the binding
    // created for that layout, typed as this class.
    return ViewDataBinding.<QuatatorFragmentAnalyseMarriageBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_marriage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentAnalyseMarriageBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_marriage, null, false, component);
  }

  /**
   * The view must be the root of a quatator_fragment_analyse_marriage layout.
   */
  public static QuatatorFragmentAnalyseMarriageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentAnalyseMarriageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against R.layout.quatator_fragment_analyse_marriage and
    // casts the result to this type.
    return (QuatatorFragmentAnalyseMarriageBinding)bind(component, view, R.layout.quatator_fragment_analyse_marriage);
  }
}
