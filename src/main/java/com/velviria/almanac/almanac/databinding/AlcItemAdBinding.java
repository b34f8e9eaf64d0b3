/*
 * View binding for the alc_item_ad layout, which holds a ConstraintLayout root with six required
 * children. Both inflate overloads inflate the layout and then hand the root to bind, so every
 * instance comes out of bind. bind looks up each child by id in a fixed order and either builds
 * the binding from all six views or throws.
 */
package com.velviria.almanac.almanac.databinding;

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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.widget.GradientTextView;

/**
 * Holds direct references to the layout's root and children, so callers skip repeated view
 * lookups.
 */
public final class AlcItemAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final SvgaFixImageView ivAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GradientTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvJoin;

  public AlcItemAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull SvgaFixImageView ivAd, @NonNull ImageView ivIcon, @NonNull GradientTextView tvDate,
      @NonNull TextView tvDesc, @NonNull ImageView tvJoin) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAd = ivAd;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run in declaration order, so when several children are missing, the error names the
      // first one in that order.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAd;
      SvgaFixImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      GradientTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      ImageView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AlcItemAdBinding((ConstraintLayout) rootView, divider, ivAd, ivIcon, tvDate,
          tvDesc, tvJoin);
    }
    // id still holds the last id tried, which is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
