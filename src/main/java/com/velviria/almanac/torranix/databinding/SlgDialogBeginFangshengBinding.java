/*
 * Holds references to the two required children of the slg_dialog_begin_fangsheng layout and its
 * root. inflate builds the view tree and passes it to bind, which looks each child up by id; it
 * builds the holder when both are found and otherwise throws, naming the first missing id. No
 * content or listeners are set here.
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

public final class SlgDialogBeginFangshengBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final PictureScrollView psContent1;

  public SlgDialogBeginFangshengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOk, @NonNull PictureScrollView psContent1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.psContent1 = psContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogBeginFangshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogBeginFangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params from parent, and
    // attaching is then done by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.slg_dialog_begin_fangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogBeginFangshengBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labeled block jumps straight to the error while id still holds the
    // missing id.
    missingId: {
      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.psContent1;
      PictureScrollView psContent1 = ViewBindings.findChildViewById(rootView, id);
      if (psContent1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SlgDialogBeginFangshengBinding((ConstraintLayout) rootView, btnOk, psContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
