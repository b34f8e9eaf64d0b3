/*
 * Declares a label binding that carries a single bindable string. A subclass implements setText,
 * and the inherited binding machinery applies the string later. The static inflate and bind
 * overloads target the almanac_item_card_dream_label layout. They use either a given component or
 * the default one from DataBindingUtil.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;

public abstract class AlmanacItemCardDreamLabelBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getText returns it as stored and does not reflect what the
   * view currently shows.
   */
  @Bindable
  public String mText;

  public AlmanacItemCardDreamLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the text dirty and request a rebind so the view picks up the new
   * value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AlmanacItemCardDreamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardDreamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardDreamLabelBinding>inflateInternal(inflater, R.layout.almanac_item_card_dream_label, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemCardDreamLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardDreamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardDreamLabelBinding>inflateInternal(inflater, R.layout.almanac_item_card_dream_label, null, false, component);
  }

  public static AlmanacItemCardDreamLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCardDreamLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout rather than inflating a new one.
    return (AlmanacItemCardDreamLabelBinding)bind(component, view, R.layout.almanac_item_card_dream_label);
  }
}
