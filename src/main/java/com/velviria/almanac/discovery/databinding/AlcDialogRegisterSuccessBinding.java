/*
 * Gives typed access to the alc_dialog_register_success layout: a LinearLayout root holding a
 * close ImageButton and an ImageView. The inflate overloads create the layout, while bind wraps a
 * view that already exists. Every path ends in bind, which looks up each required child by id and
 * throws at once if one is missing.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class AlcDialogRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton alcDialogColseBtn;

  @NonNull
  public final ImageView alcDialogImg;

  public AlcDialogRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton alcDialogColseBtn, @NonNull ImageView alcDialogImg) {
    this.rootView = rootView;
    this.alcDialogColseBtn = alcDialogColseBtn;
    this.alcDialogImg = alcDialogImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach off lets the inflater build layout params from the
    // parent, and bind still sees the new root; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.alc_dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogRegisterSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out to one shared error path, and id still holds the id that
    // failed; if alc_dialog_img is absent, the message names that id, not alc_dialog_colse_btn.
    missingId: {
      id = R.id.alc_dialog_colse_btn;
      ImageButton alcDialogColseBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcDialogColseBtn == null) {
        break missingId;
      }

      id = R.id.alc_dialog_img;
      ImageView alcDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (alcDialogImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new AlcDialogRegisterSuccessBinding((LinearLayout) rootView, alcDialogColseBtn,
          alcDialogImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
