/*
 * Holds typed references to the views of the calendar ad item layout, so callers do not repeat ID
 * lookups. A caller either inflates the layout through inflate, which then calls bind, or passes
 * an already inflated root to bind. bind finds each required child by ID and throws on the first
 * one that is missing. The constructor sets the final fields once, and getRoot returns the
 * ConstraintLayout root.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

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

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.GradientTextView;

public final class CalendarItemAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final SvgaFixImageView ivAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvJoin;

  @NonNull
  public final GradientTextView tvTitle;

  public CalendarItemAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull SvgaFixImageView ivAd, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull ImageView tvJoin, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAd = ivAd;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that layout parameters still come from parent while the
    // add happens below; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.calendar_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so a break leaves id naming the first
    // missing view. For example, a root that lacks ivIcon exits once divider and ivAd are found,
    // with id equal to R.id.ivIcon.
    missingId: {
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

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children are found; the cast requires the root view itself to be
      // a ConstraintLayout.
      return new CalendarItemAdBinding((ConstraintLayout) rootView, divider, ivAd, ivIcon, tvDesc,
          tvJoin, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
