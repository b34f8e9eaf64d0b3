/*
 * Declares the binding type for a label layout whose single bindable value is a string. The text
 * is written into the layout's root TextView. The parameterless inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. Text reaches the screen through the concrete setText, not by writing mText.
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

/**
 * Binding for the almanac_item_card_garratix_label layout. It has no view fields, only the text
 * variable.
 */
public abstract class AlmanacItemCardGarratixLabelBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setText; getText returns it even before the view has been
   * rebound.
   */
  @Bindable
  public String mText;

  public AlmanacItemCardGarratixLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the string and schedule a rebind; null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AlmanacItemCardGarratixLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated label is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardGarratixLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an almanac_item_card_garratix_label layout.
   */
  public static AlmanacItemCardGarratixLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardGarratixLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must belong to this binding.
    return ViewDataBinding.<AlmanacItemCardGarratixLabelBinding>inflateInternal(inflater, R.layout.almanac_item_card_garratix_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardGarratixLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardGarratixLabelBinding>inflateInternal(inflater, R.layout.almanac_item_card_garratix_label, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardGarratixLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already the root of the label layout.
    return (AlmanacItemCardGarratixLabelBinding)bind(component, view, R.layout.almanac_item_card_garratix_label);
  }
}
