/*
 * Binds the calibration screen layout, exposing its finish button, progress text, alert, tip and
 * image views, and the root itself under a second name. The inflate overloads inflate the layout
 * and then defer to bind, which looks children up by id in order and throws on the first one
 * missing. rootView and contentView end up as the same ConstraintLayout instance, so changes made
 * through either field affect one view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcActivityLuopanCalibrateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView fslpMakeCorrectAlert;

  @NonNull
  public final AppCompatImageView fslpMakeCorrectImg;

  @NonNull
  public final AppCompatTextView fslpMakeCorrectTip;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * No checks are made here; only the bind path ensures every argument is non-null.
   */
  public AlcActivityLuopanCalibrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFinish, @NonNull ConstraintLayout contentView,
      @NonNull TextView fslpMakeCorrectAlert, @NonNull AppCompatImageView fslpMakeCorrectImg,
      @NonNull AppCompatTextView fslpMakeCorrectTip, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.contentView = contentView;
    this.fslpMakeCorrectAlert = fslpMakeCorrectAlert;
    this.fslpMakeCorrectImg = fslpMakeCorrectImg;
    this.fslpMakeCorrectTip = fslpMakeCorrectTip;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityLuopanCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityLuopanCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_luopan_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityLuopanCalibrateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that breaking out of the labeled block reports the right
    // view.
    int id;
    missingId: {
      // btnFinish is checked first, so it is the one reported even when other views are also
      // missing.
      id = R.id.btnFinish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The root layout doubles as the content view
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any later missing view is reported, and contentView
      // itself involves no lookup and cannot trigger the missing-view error.
      id = R.id.fslp_make_correct_alert;
      TextView fslpMakeCorrectAlert = ViewBindings.findChildViewById(rootView, id);
      if (fslpMakeCorrectAlert == null) {
        break missingId;
      }

      id = R.id.fslp_make_correct_img;
      AppCompatImageView fslpMakeCorrectImg = ViewBindings.findChildViewById(rootView, id);
      if (fslpMakeCorrectImg == null) {
        break missingId;
      }

      id = R.id.fslp_make_correct_tip;
      AppCompatTextView fslpMakeCorrectTip = ViewBindings.findChildViewById(rootView, id);
      if (fslpMakeCorrectTip == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and is the same object already held in
      // contentView.
      return new AlcActivityLuopanCalibrateBinding((ConstraintLayout) rootView, btnFinish,
          contentView, fslpMakeCorrectAlert, fslpMakeCorrectImg, fslpMakeCorrectTip, tvProgress);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tvProgress for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
