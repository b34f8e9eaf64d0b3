/*
 * Abstract data binding for the ask_item_caregory_block layout, with no view fields and no
 * variables. Both inflate and bind go through the default DataBindingComponent, and
 * AskItemCaregoryBlockBindingImpl is the subclass shown.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

/**
 * Binding for ask_item_caregory_block: a layout of the ask module that no code inflates; the mapper knows it, nothing binds to it.
 */
public abstract class AskItemCaregoryBlockBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields to track; the subclass passes 0.
   */
  public AskItemCaregoryBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AskItemCaregoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates by layout id and returns the binding created for that layout,
    // attaching the view to root when attachToRoot is true.
    return ViewDataBinding.<AskItemCaregoryBlockBinding>inflateInternal(inflater, R.layout.ask_item_caregory_block, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AskItemCaregoryBlockBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout, so the returned binding is of this
    // type.
    return (AskItemCaregoryBlockBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ask_item_caregory_block);
  }
}
