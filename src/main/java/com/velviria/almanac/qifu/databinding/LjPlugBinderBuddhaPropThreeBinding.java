/*
 * Abstract data binding for a layout with three offering slots and a desk image, holding three
 * BuddhaPropNormalBean values and a PropThreeBinder whose setters are left to the subclass that
 * writes the views. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id and a binding component. The default component is used when none is given. bind
 * attaches a binding to a view already inflated from this layout.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import app.evlenix.adapter.PropThreeBinder;

import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean;

/**
 * 3 贡品
 */
public abstract class LjPlugBinderBuddhaPropThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vACIVDesk;

  /**
   * The getters read these fields directly. Assign them through the setters so the implementation
   * can mark the change and schedule a rebind.
   */
  @Bindable
  public BuddhaPropNormalBean mPropBean3;

  @Bindable
  public BuddhaPropNormalBean mPropBean2;

  @Bindable
  public BuddhaPropNormalBean mPropBean1;

  @Bindable
  public PropThreeBinder mAdapter;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. vACIVDesk is the only view this base
   * type exposes.
   */
  public LjPlugBinderBuddhaPropThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView vACIVDesk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vACIVDesk = vACIVDesk;
  }

  /**
   * In the implementation, each of these setters accepts null, stores the value, sets its own
   * dirty bit and requests a rebind.
   */
  public abstract void setPropBean3(@Nullable BuddhaPropNormalBean propBean3);

  @Nullable
  public BuddhaPropNormalBean getPropBean3() {
    return mPropBean3;
  }

  public abstract void setPropBean2(@Nullable BuddhaPropNormalBean propBean2);

  @Nullable
  public BuddhaPropNormalBean getPropBean2() {
    return mPropBean2;
  }

  public abstract void setPropBean1(@Nullable BuddhaPropNormalBean propBean1);

  @Nullable
  public BuddhaPropNormalBean getPropBean1() {
    return mPropBean1;
  }

  public abstract void setAdapter(@Nullable PropThreeBinder adapter);

  @Nullable
  public PropThreeBinder getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a container and is
    // not added to one.
    return ViewDataBinding.<LjPlugBinderBuddhaPropThreeBinding>inflateInternal(inflater, R.layout.lj_plug_binder_buddha_prop_three, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LjPlugBinderBuddhaPropThreeBinding>inflateInternal(inflater, R.layout.lj_plug_binder_buddha_prop_three, parent, attachToParent, component);
  }

  public static LjPlugBinderBuddhaPropThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugBinderBuddhaPropThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast assumes that
    // binding is this type.
    return (LjPlugBinderBuddhaPropThreeBinding)bind(component, view, R.layout.lj_plug_binder_buddha_prop_three);
  }
}
