/*
 * Gives typed access to the im_dialog_message layout: four text views for a title, a message and
 * two buttons, with no bindable variables. inflate and bind get an instance through
 * ViewDataBinding using the layout id. The subclass resolves the views and applies the layout's
 * fixed setup on its first pass.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

public abstract class ImDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views resolved by the subclass. The fields are final, so the references stay fixed
   * for the life of the binding.
   */
  public ImDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel,
      AppCompatTextView btnConfirm, AppCompatTextView tvMessage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, root must be non-null
    // because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ImDialogMessageBinding>inflateInternal(inflater, R.layout.im_dialog_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImDialogMessageBinding>inflateInternal(inflater, R.layout.im_dialog_message, root, attachToRoot, component);
  }

  public static ImDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view of this layout that is already inflated, using the layout id to pick the
    // binding type.
    return (ImDialogMessageBinding)bind(component, view, R.layout.im_dialog_message);
  }
}
