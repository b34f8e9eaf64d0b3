/*
 * Base data-binding class for the fate_adapter_more_tab_item layout. It keeps the one TextView
 * with an id and the tabText variable, and the subclass supplies the setter and the binding pass.
 * All four inflate overloads end in ViewDataBinding.inflateInternal with this layout. Both bind
 * overloads end in the base bind with the same layout id. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.quatator.R;

/**
 * One tab of the explanation page's tab list: tvTab shows tabText.
 */
public abstract class FateAdapterMoreTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  @Bindable
  protected String mTabText;

  protected FateAdapterMoreTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty bit and request a rebind. The
   * getter below only reads the stored field.
   */
  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, so callers get the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterMoreTabItemBinding>inflateInternal(inflater, R.layout.fate_adapter_more_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FateAdapterMoreTabItemBinding>inflateInternal(inflater, R.layout.fate_adapter_more_tab_item, null, false, component);
  }

  public static FateAdapterMoreTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterMoreTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fate_adapter_more_tab_item layout. The cast is needed
    // because the base bind returns ViewDataBinding.
    return (FateAdapterMoreTabItemBinding)bind(component, view, R.layout.fate_adapter_more_tab_item);
  }
}
