/*
 * Wraps an inflated course_book_tab view. inflate builds the view tree and passes its root to
 * bind. bind finds the tvTab child and pairs it with the root, which must be a FrameLayout.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * Holds the views of course_book_tab, one category tab of the book list: its name.
 */
public final class CourseBookTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Both views must come from the same inflated tree; bind is the path that guarantees this.
   */
  public CourseBookTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are used during inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives bind the inflated
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.course_book_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBookTabBinding bind(@NonNull View rootView) {
    int id = R.id.tvTab;
    // The search covers the root's children. A missing id becomes a NullPointerException that
    // names the resource, so a layout without tvTab fails at bind time.
    TextView tvTab = ViewBindings.findChildViewById(rootView, id);
    if (tvTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root view is not a FrameLayout.
    return new CourseBookTabBinding((FrameLayout) rootView, tvTab);
  }
}
