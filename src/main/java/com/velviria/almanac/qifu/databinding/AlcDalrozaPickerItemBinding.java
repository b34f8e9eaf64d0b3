/*
 * Binds one list row, the alc_dalroza_picker_item layout, to seven typed child views under a
 * ConstraintLayout root. The inflate overload that takes a parent can be given the list container
 * so the row receives fitting LayoutParams. bind checks each id in order and throws on the first
 * missing one.
 */
package com.velviria.almanac.qifu.databinding;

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

import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.alc_dalroza_picker_item, one paid ling fu row of the ling fu picker. Every
 * field is set once and is never null.
 */
public final class AlcDalrozaPickerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvLeftTime;

  /**
   * Here tvName is a plain TextView, unlike the editable tvName fields of the config screens.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public AlcDalrozaPickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLamp, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvInvalidate, @NonNull TextView tvLeftTime, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLamp = clLamp;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvInvalidate = tvInvalidate;
    this.tvLeftTime = tvLeftTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDalrozaPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDalrozaPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root, not parent. Row containers
    // usually expect to add rows themselves, so attachToParent is normally false.
    View root = inflater.inflate(R.layout.alc_dalroza_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDalrozaPickerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so the break leaves it naming the failed view. For
    // example, a row lacking ivSelect leaves id at R.id.ivSelect, and the remaining four lookups
    // are skipped.
    missingId: {
      id = R.id.clLamp;
      ConstraintLayout clLamp = ViewBindings.findChildViewById(rootView, id);
      if (clLamp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvInvalidate;
      TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidate == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast throws ClassCastException if the row root is
      // not a ConstraintLayout.
      return new AlcDalrozaPickerItemBinding((ConstraintLayout) rootView, clLamp, ivIcon, ivSelect, tvInvalidate, tvLeftTime, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
