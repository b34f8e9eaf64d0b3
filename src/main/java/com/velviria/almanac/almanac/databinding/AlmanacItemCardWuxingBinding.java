/*
 * Gives typed entry points for inflating or binding the almanac_item_card_wuxing layout through
 * the data binding runtime. The short inflate and bind overloads pass the default binding
 * component on to the overloads that take a component. Those overloads ask ViewDataBinding to
 * inflate the layout id or bind an existing view, returning the concrete binding for that layout.
 * It declares no view fields and no variables.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_wuxing layout. No code reads its views; the 五行 card itself is AlcCnBinderWuxingBinding.
 */
public abstract class AlmanacItemCardWuxingBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public AlmanacItemCardWuxingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemCardWuxingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.<AlmanacItemCardWuxingBinding>inflateInternal(inflater, R.layout.almanac_item_card_wuxing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardWuxingBinding>inflateInternal(inflater, R.layout.almanac_item_card_wuxing, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardWuxingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCardWuxingBinding)bind(component, view, R.layout.almanac_item_card_wuxing);
  }
}
