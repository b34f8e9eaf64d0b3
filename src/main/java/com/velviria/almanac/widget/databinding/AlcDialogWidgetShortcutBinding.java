/*
 * Gives typed, final references to the root ConstraintLayout of the alc_dialog_widget_shortcut
 * layout and to its button, two image views and two text views. The inflate overloads inflate the
 * layout, add it to the parent only on request, and hand the root to bind. bind finds every child
 * by id in a fixed order and throws a NullPointerException naming the first missing one instead of
 * returning a partial binding.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcDialogWidgetShortcutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOp;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public AlcDialogWidgetShortcutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSee,
      @NonNull ImageView ivClose, @NonNull ImageView ivOp, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.ivClose = ivClose;
    this.ivOp = ivOp;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while letting the parent supply
    // layout params. A true attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.alc_dialog_widget_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWidgetShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found.
    // If btnSee and ivOp are both missing, only btnSee is reported.
    missingId: {
      id = R.id.btnSee;
      Button btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOp;
      ImageView ivOp = ViewBindings.findChildViewById(rootView, id);
      if (ivOp == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw a ClassCastException.
      return new AlcDialogWidgetShortcutBinding((ConstraintLayout) rootView, btnSee, ivClose, ivOp,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
