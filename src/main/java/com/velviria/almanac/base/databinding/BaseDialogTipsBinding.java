/*
 * Binds the tips dialog layout through the data binding library rather than plain view lookup. It
 * holds typed references to a barrier, two text views named as buttons, a divider view, and
 * message and title text views. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with this layout's resource ID. The overloads that take no component fill it in with
 * DataBindingUtil's default component. The class is abstract, so what these methods return is a
 * subclass instance produced by that library machinery.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

public abstract class BaseDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final View dividerBtn;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The remaining ones are stored as
   * final fields with no null check in this constructor.
   */
  public BaseDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierButton, AppCompatTextView btnCancel, AppCompatTextView btnConfirm,
      View dividerBtn, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierButton = barrierButton;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dividerBtn = dividerBtn;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and passes the parent and attach flag through unchanged to
    // the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // binding cast to this type.
    return ViewDataBinding.<BaseDialogTipsBinding>inflateInternal(inflater, R.layout.base_dialog_tips, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BaseDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<BaseDialogTipsBinding>inflateInternal(inflater, R.layout.base_dialog_tips, null, false, component);
  }

  public static BaseDialogTipsBinding bind(@NonNull View view) {
    // Uses the default component, so callers can bind an already inflated view without supplying
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against this layout's ID and casts the result to this type.
    return (BaseDialogTipsBinding)bind(component, view, R.layout.base_dialog_tips);
  }
}
