/*
 * Declares the binding type for the fate_holder_month_desc_head layout. It exposes no views as
 * fields and only holds a JingSuanMonthDescBean in a public bindable field. How a new bean reaches
 * the layout is left to the subclass's setBean. The static inflate and bind overloads reach
 * ViewDataBinding with this layout's id, and the shorter ones supply DataBindingUtil's default
 * component.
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

import com.velviria.quatator.R;
import com.velviria.quatator.bean.fate.JingSuanMonthDescBean;

public abstract class FateHolderMonthDescHeadBinding extends ViewDataBinding {
  @Bindable
  public JingSuanMonthDescBean mBean;

  public FateHolderMonthDescHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable JingSuanMonthDescBean bean);

  @Nullable
  public JingSuanMonthDescBean getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderMonthDescHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<FateHolderMonthDescHeadBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FateHolderMonthDescHeadBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_head, null, false, component);
  }

  @Deprecated
  public static FateHolderMonthDescHeadBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast fails with ClassCastException if the binding returned for the view is of another
    // class.
    return (FateHolderMonthDescHeadBinding)bind(component, view, R.layout.fate_holder_month_desc_head);
  }
}
