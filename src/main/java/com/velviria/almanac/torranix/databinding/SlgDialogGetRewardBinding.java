/*
 * Holds references to the seven required children of the slg_dialog_get_reward layout and its root
 * ConstraintLayout. inflate creates the tree and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind checks every id in field order and builds the holder
 * only when all are found; otherwise it throws NullPointerException naming the first missing id.
 * Texts, images and click handling are left to the caller.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.DrawableTextView;

public final class SlgDialogGetRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final DrawableTextView tvFuBi;

  @NonNull
  public final DrawableTextView tvFuDe;

  public SlgDialogGetRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivTip,
      @NonNull ImageView ivTop, @NonNull TextView tvConfirm, @NonNull DrawableTextView tvFuBi,
      @NonNull DrawableTextView tvFuDe) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.ivTop = ivTop;
    this.tvConfirm = tvConfirm;
    this.tvFuBi = tvFuBi;
    this.tvFuDe = tvFuDe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; if attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slg_dialog_get_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogGetRewardBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's children and their descendants but not the root
    // itself; the first id not found jumps out of this block with id still set to that id.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFuBi;
      DrawableTextView tvFuBi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuBi == null) {
        break missingId;
      }

      id = R.id.tvFuDe;
      DrawableTextView tvFuDe = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SlgDialogGetRewardBinding((ConstraintLayout) rootView, clContent, ivClose, ivTip,
          ivTop, tvConfirm, tvFuBi, tvFuDe);
    }
    // The missing id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
