/*
 * Declares the luck grid cell's binding: a TextView tvLabel fixed at construction, and a bindable
 * LuckBinder.LuckLabel whose abstract setter a concrete subclass implements. The inflate and bind
 * overloads all resolve to R.layout.almanac_item_luck_grid, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.holder.LuckBinder;

public abstract class AlmanacItemLuckGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @Bindable
  public LuckBinder.LuckLabel mLabel;

  /**
   * tvLabel arrives already resolved, so the field is set once and never reassigned.
   */
  public AlmanacItemLuckGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setLabel(@Nullable LuckBinder.LuckLabel label);

  @Nullable
  public LuckBinder.LuckLabel getLabel() {
    // Null until setLabel stores a value, or after it is given null.
    return mLabel;
  }

  @NonNull
  public static AlmanacItemLuckGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemLuckGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemLuckGridBinding>inflateInternal(inflater, R.layout.almanac_item_luck_grid, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemLuckGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached tree that the caller adds itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemLuckGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemLuckGridBinding>inflateInternal(inflater, R.layout.almanac_item_luck_grid, null, false, component);
  }

  public static AlmanacItemLuckGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemLuckGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from almanac_item_luck_grid.
    return (AlmanacItemLuckGridBinding)bind(component, view, R.layout.almanac_item_luck_grid);
  }
}
