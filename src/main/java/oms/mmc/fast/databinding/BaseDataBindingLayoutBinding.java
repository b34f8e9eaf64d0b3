/*
 * Abstract data binding for a layout that exposes a RecyclerView adapter, an item decoration and a
 * ViewModel as bindable variables. The getters read public fields, while each setter is abstract
 * and is implemented by a concrete subclass. All static inflate and bind factories end in
 * ViewDataBinding's inflateInternal or bind with this layout's resource ID. The overloads without
 * a component use DataBindingUtil's default component.
 */
package oms.mmc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fast.R;

public abstract class BaseDataBindingLayoutBinding extends ViewDataBinding {
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  public androidx.lifecycle.ViewModel mVm;

  /**
   * The local field count is the number of observable fields the binding tracks; the concrete
   * subclass passes 0.
   */
  public BaseDataBindingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null root, without attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns whichever binding class the data binding
    // mapper creates for it, typed here as this abstract class.
    return ViewDataBinding.<BaseDataBindingLayoutBinding>inflateInternal(inflater, R.layout.base_data_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseDataBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDataBindingLayoutBinding>inflateInternal(inflater, R.layout.base_data_binding_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the default component is supplied.
   */
  public static BaseDataBindingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDataBindingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout resource, and the cast narrows
    // the result to this type.
    return (BaseDataBindingLayoutBinding)bind(component, view, R.layout.base_data_binding_layout);
  }
}
