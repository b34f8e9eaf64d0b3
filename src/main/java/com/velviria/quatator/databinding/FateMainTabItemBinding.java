/*
 * Abstract data binding for the fate_main_tab_item layout: one text view, tvTab, and one bindable
 * string, tabText. The factories pass this layout id to ViewDataBinding, which returns the
 * concrete FateMainTabItemBindingImpl. That class implements setTabText so new text reaches tvTab.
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

public abstract class FateMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * Last value given to setTabText, read back by getTabText. Assigning it directly does not
   * schedule a rebind.
   */
  @Bindable
  public String mTabText;

  public FateMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * Accepts null. The concrete class stores the value and marks the binding dirty.
   */
  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  /**
   * Default component. root gives the inflated view its layout params and receives it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateMainTabItemBinding>inflateInternal(inflater, R.layout.fate_main_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateMainTabItemBinding>inflateInternal(inflater, R.layout.fate_main_tab_item, null, false, component);
  }

  /**
   * The view should be the root of fate_main_tab_item, since the runtime resolves it by that
   * layout id.
   */
  public static FateMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this binding type.
    return (FateMainTabItemBinding)bind(component, view, R.layout.fate_main_tab_item);
  }
}
