/*
 * Abstract data binding for the fate_tab_item layout, exposing tvTab and a bindable tabText
 * string. Each factory passes this layout id to ViewDataBinding, which yields
 * FateTabItemBindingImpl. That class implements setTabText and writes the value into tvTab when
 * bindings run.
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

import com.velviria.quatator.R;

public abstract class FateTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * Holds the last tabText, possibly null. Set it through setTabText so a rebind is scheduled.
   */
  @Bindable
  public String mTabText;

  public FateTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * The concrete class records the value, flags it dirty and requests a rebind.
   */
  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  /**
   * Default component. root provides layout params and receives the view only when attachToRoot is
   * true.
   */
  @NonNull
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateTabItemBinding>inflateInternal(inflater, R.layout.fate_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateTabItemBinding>inflateInternal(inflater, R.layout.fate_tab_item, null, false, component);
  }

  /**
   * The view should be the root of fate_tab_item, because the runtime maps it by that layout id.
   */
  public static FateTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here.
    return (FateTabItemBinding)bind(component, view, R.layout.fate_tab_item);
  }
}
