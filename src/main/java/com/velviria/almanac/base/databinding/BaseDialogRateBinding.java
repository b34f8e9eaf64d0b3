/*
 * Binds the rating dialog layout and exposes sixteen child views: seven ImageViews, a
 * HeartRateView, a DrawableTextView and seven other TextViews. Callers get an instance from
 * inflate or bind and then reach each view through its final field. The binding holds no other
 * state. bind looks the views up one at a time in alphabetical field order and stops at the first
 * one that is absent. So a layout missing several views reports only the earliest one in that
 * sequence.
 */
package com.velviria.almanac.base.databinding;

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

import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.almanac.widget.HeartRateView;

public final class BaseDialogRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLamp1;

  @NonNull
  public final ImageView ivLamp2;

  @NonNull
  public final ImageView ivLamp3;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * This field has the custom HeartRateView type, so callers reach the widget's own methods
   * without casting.
   */
  @NonNull
  public final HeartRateView rateView;

  @NonNull
  public final TextView tvComment;

  /**
   * This field is typed as DrawableTextView rather than TextView. The layout entry with this ID
   * must therefore be that class, or bind fails.
   */
  @NonNull
  public final DrawableTextView tvCopy;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind calls this only after every lookup has returned a non-null view, which is what backs the
   * NonNull annotations on the fields.
   */
  public BaseDialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnComment,
      @NonNull TextView btnNext, @NonNull TextView btnService, @NonNull ImageView divider,
      @NonNull ImageView ivBg, @NonNull ImageView ivLamp1, @NonNull ImageView ivLamp2,
      @NonNull ImageView ivLamp3, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull HeartRateView rateView, @NonNull TextView tvComment, @NonNull DrawableTextView tvCopy,
      @NonNull TextView tvMsg, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnNext = btnNext;
    this.btnService = btnService;
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivLamp1 = ivLamp1;
    this.ivLamp2 = ivLamp2;
    this.ivLamp3 = ivLamp3;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rateView = rateView;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
    this.tvMsg = tvMsg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true the root is added
    // through addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.base_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogRateBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Every lookup assigns id first and then breaks on null. When control leaves the block, id
    // names the missing view. For example, if only ivLamp2 is absent, the lookups stop there and
    // the exception names ivLamp2.
    missingId: {
      id = R.id.btnComment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnService;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLamp1;
      ImageView ivLamp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp1 == null) {
        break missingId;
      }

      id = R.id.ivLamp2;
      ImageView ivLamp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp2 == null) {
        break missingId;
      }

      id = R.id.ivLamp3;
      ImageView ivLamp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp3 == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rateView;
      // findChildViewById is generic. A view with this ID that is not a HeartRateView fails with
      // ClassCastException at this assignment rather than reaching the null check.
      HeartRateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      DrawableTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // This is reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's parameter order. Many neighbouring parameters share a type, so a swap would
      // still compile and bind the wrong views.
      return new BaseDialogRateBinding((ConstraintLayout) rootView, btnComment, btnNext, btnService,
          divider, ivBg, ivLamp1, ivLamp2, ivLamp3, ivLeft, ivRight, rateView, tvComment, tvCopy,
          tvMsg, tvTips, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing
    // ID, which is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
