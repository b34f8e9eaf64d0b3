/*
 * Gives typed access to the check-mark ImageView and the colour CardView of an inflated
 * course_adapter_reading_theme tree. Inflation always ends in bind. bind resolves both children in
 * order, stops at the first absent one and throws with its resource name. The root must be a
 * FrameLayout.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * Holds the views of course_adapter_reading_theme, one reading theme: its colour and check mark.
 */
public final class CourseAdapterReadingThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CardView vColor;

  public CourseAdapterReadingThemeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheck, @NonNull CardView vColor) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdapterReadingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdapterReadingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment happens below so that bind
    // receives the layout root rather than the parent; a null parent with attachToParent set fails
    // at addView.
    View root = inflater.inflate(R.layout.course_adapter_reading_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdapterReadingThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing it, so after a break the message names the view
    // that failed. If ivCheck exists but vColor does not, it names vColor.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }
      id = R.id.vColor;
      CardView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }
      // The cast assumes the layout root is a FrameLayout, otherwise ClassCastException.
      return new CourseAdapterReadingThemeBinding((FrameLayout) rootView, ivCheck, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
