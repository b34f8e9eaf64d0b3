/*
 * Abstract data-binding type for xingzuo_fm_quatator, exposing its MultipleStatusView and a
 * nullable XingZuoQuataTorVm variable. The inflate and bind overloads reach ViewDataBinding with
 * this layout's id, using DataBindingUtil's default component unless one is passed. The subclass
 * implements setVm, and getVm returns what it stored.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm;

/**
 * Base type for the xingzuo_fm_quatator layout, one day of the star sign fortune: its loading view,
 * which the page switches to content once the day's fortune has arrived.
 */
public abstract class XingzuoFmQuatatorBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final MultipleStatusView vLoadView;

  /**
   * Protected: written by the subclass's setVm and read through getVm.
   */
  @Bindable
  protected XingZuoQuataTorVm mVm;

  protected XingzuoFmQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView vLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoadView = vLoadView;
  }

  public abstract void setVm(@Nullable XingZuoQuataTorVm vm);

  @Nullable
  public XingZuoQuataTorVm getVm() {
    return mVm;
  }

  @NonNull
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it.
    return ViewDataBinding.<XingzuoFmQuatatorBinding>inflateInternal(inflater, R.layout.xingzuo_fm_quatator, root, attachToRoot, component);
  }

  @NonNull
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes straight to the deprecated four-argument overload with no parent, so the view comes
    // back detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static XingzuoFmQuatatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XingzuoFmQuatatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this type's binding.
    return (XingzuoFmQuatatorBinding)bind(component, view, R.layout.xingzuo_fm_quatator);
  }
}
