/*
 * Binds the im_dialog_tip_off layout to one edit field and four text views under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind resolves the
 * five children by id in a fixed order and builds the binding only if all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id. All fields are final and
 * are set once in the constructor.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.R;

public final class ImDialogTipOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable view in this layout.
   */
  @NonNull
  public final AppCompatEditText vAEtContent;

  @NonNull
  public final AppCompatTextView vATvCancel;

  @NonNull
  public final AppCompatTextView vATvSubmit;

  @NonNull
  public final AppCompatTextView vATvTitle;

  @NonNull
  public final AppCompatTextView vATvTopTitle;

  public ImDialogTipOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText vAEtContent, @NonNull AppCompatTextView vATvCancel,
      @NonNull AppCompatTextView vATvSubmit, @NonNull AppCompatTextView vATvTitle,
      @NonNull AppCompatTextView vATvTopTitle) {
    this.rootView = rootView;
    this.vAEtContent = vAEtContent;
    this.vATvCancel = vATvCancel;
    this.vATvSubmit = vATvSubmit;
    this.vATvTitle = vATvTitle;
    this.vATvTopTitle = vATvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.im_dialog_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogTipOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, content first and top title last. If content and submit are both
    // missing, the exception names vAEtContent.
    missingId: {
      id = R.id.vAEtContent;
      AppCompatEditText vAEtContent = ViewBindings.findChildViewById(rootView, id);
      if (vAEtContent == null) {
        break missingId;
      }

      id = R.id.vATvCancel;
      AppCompatTextView vATvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vATvCancel == null) {
        break missingId;
      }

      id = R.id.vATvSubmit;
      AppCompatTextView vATvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vATvSubmit == null) {
        break missingId;
      }

      id = R.id.vATvTitle;
      AppCompatTextView vATvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vATvTitle == null) {
        break missingId;
      }

      id = R.id.vATvTopTitle;
      AppCompatTextView vATvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vATvTopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ImDialogTipOffBinding((ConstraintLayout) rootView, vAEtContent, vATvCancel,
          vATvSubmit, vATvTitle, vATvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
