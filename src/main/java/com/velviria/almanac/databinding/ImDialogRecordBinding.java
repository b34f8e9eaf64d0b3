/*
 * Binds the im_dialog_record layout to two text views, one for content and one for time, under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind checks for
 * both children in order and throws an exception naming the first one that is absent.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.R;

public final class ImDialogRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vATvContent;

  @NonNull
  public final AppCompatTextView vATvTime;

  public ImDialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vATvContent, @NonNull AppCompatTextView vATvTime) {
    this.rootView = rootView;
    this.vATvContent = vATvContent;
    this.vATvTime = vATvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogRecordBinding bind(@NonNull View rootView) {
    int id;
    // Content is checked before time, so if both are missing the error names vATvContent.
    missingId: {
      id = R.id.vATvContent;
      AppCompatTextView vATvContent = ViewBindings.findChildViewById(rootView, id);
      if (vATvContent == null) {
        break missingId;
      }

      id = R.id.vATvTime;
      AppCompatTextView vATvTime = ViewBindings.findChildViewById(rootView, id);
      if (vATvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ImDialogRecordBinding((ConstraintLayout) rootView, vATvContent, vATvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
