/*
 * Holds references to the six required children of the slg_dialog_task_reward layout and its root
 * ConstraintLayout. inflate creates the tree and passes it to bind, which looks up clContent,
 * ivClose, tvAd, tvFuBi, tvFuDe and tvVip in that order. It builds the holder only when all are
 * present and otherwise throws, naming the first missing id. Nothing here sets content or
 * listeners.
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

public final class SlgDialogTaskRewardBinding implements ViewBinding {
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
  public final TextView tvAd;

  @NonNull
  public final DrawableTextView tvFuBi;

  @NonNull
  public final DrawableTextView tvFuDe;

  @NonNull
  public final TextView tvVip;

  public SlgDialogTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvAd,
      @NonNull DrawableTextView tvFuBi, @NonNull DrawableTextView tvFuDe,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvAd = tvAd;
    this.tvFuBi = tvFuBi;
    this.tvFuDe = tvFuDe;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slg_dialog_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null, including one whose view has an incompatible type, jumps out of
    // this block with id holding the id that failed.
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

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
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

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SlgDialogTaskRewardBinding((ConstraintLayout) rootView, clContent, ivClose, tvAd,
          tvFuBi, tvFuDe, tvVip);
    }
    // The exception message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
