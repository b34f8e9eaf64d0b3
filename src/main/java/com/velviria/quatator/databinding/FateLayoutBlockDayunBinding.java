/*
 * Declares the typed handle for the fate_layout_block_dayun layout, with a RecyclerView field and
 * one bindable Pan under the variable name data. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The data binding
 * library then supplies the concrete subclass, which implements setData and the rebinding work.
 * Callers get the list through rvList and read the current chart back with getData.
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
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.Pan;

/**
 * The 大运 block of the chart page: the chart it belongs to (data) and the list of the luck periods.
 */
public abstract class FateLayoutBlockDayunBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view it mapped at index 1 of its
   * bindings array.
   */
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected Pan mData;

  protected FateLayoutBlockDayunBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * FateLayoutBlockDayunBindingImpl stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setData(@Nullable Pan data);

  @Nullable
  public Pan getData() {
    return mData;
  }

  @NonNull
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent; with attachToRoot true the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateLayoutBlockDayunBinding>inflateInternal(inflater, R.layout.fate_layout_block_dayun, root, attachToRoot, component);
  }

  @NonNull
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FateLayoutBlockDayunBinding>inflateInternal(inflater, R.layout.fate_layout_block_dayun, null, false, component);
  }

  public static FateLayoutBlockDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateLayoutBlockDayunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout, because the library picks the binding
    // class by the layout id passed here.
    return (FateLayoutBlockDayunBinding)bind(component, view, R.layout.fate_layout_block_dayun);
  }
}
