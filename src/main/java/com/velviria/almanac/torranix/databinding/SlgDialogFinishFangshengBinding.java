/*
 * Holds references to the slg_dialog_finish_fangsheng layout's root and its three required
 * children: two images and a PictureScrollView. inflate creates the tree and passes it to bind,
 * which looks up btnOk, ivImg2 and psContent1 in that order. It builds the holder when all three
 * are found and otherwise throws, naming the first missing id.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.PictureScrollView;

public final class SlgDialogFinishFangshengBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final PictureScrollView psContent1;

  public SlgDialogFinishFangshengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOk, @NonNull ImageView ivImg2,
      @NonNull PictureScrollView psContent1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivImg2 = ivImg2;
    this.psContent1 = psContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogFinishFangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogFinishFangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a true attachToParent is handled by addView below; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.slg_dialog_finish_fangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogFinishFangshengBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, which the message
    // below reports.
    missingId: {
      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.psContent1;
      PictureScrollView psContent1 = ViewBindings.findChildViewById(rootView, id);
      if (psContent1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SlgDialogFinishFangshengBinding((ConstraintLayout) rootView, btnOk, ivImg2,
          psContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
