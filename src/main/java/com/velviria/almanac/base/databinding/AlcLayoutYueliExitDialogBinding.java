/*
 * Binds the alc_layout_yueli_exit_dialog layout, a LinearLayout root with a TextView and two
 * Buttons, to typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * three children by ID in turn and throws a NullPointerException naming the first one absent, so
 * every field of a returned instance is set.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcLayoutYueliExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button alcYueliExitCancelBtn;

  @NonNull
  public final TextView alcYueliExitText;

  @NonNull
  public final Button alcYueliExitWaiveBtn;

  public AlcLayoutYueliExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button alcYueliExitCancelBtn, @NonNull TextView alcYueliExitText,
      @NonNull Button alcYueliExitWaiveBtn) {
    this.rootView = rootView;
    this.alcYueliExitCancelBtn = alcYueliExitCancelBtn;
    this.alcYueliExitText = alcYueliExitText;
    this.alcYueliExitWaiveBtn = alcYueliExitWaiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutYueliExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutYueliExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With true, inflate would return the
    // parent instead, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.alc_layout_yueli_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutYueliExitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_yueli_exit_cancel_btn;
      Button alcYueliExitCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliExitCancelBtn == null) {
        break missingId;
      }

      id = R.id.alc_yueli_exit_text;
      TextView alcYueliExitText = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliExitText == null) {
        break missingId;
      }

      id = R.id.alc_yueli_exit_waive_btn;
      Button alcYueliExitWaiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliExitWaiveBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new AlcLayoutYueliExitDialogBinding((LinearLayout) rootView,
          alcYueliExitCancelBtn, alcYueliExitText, alcYueliExitWaiveBtn);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
