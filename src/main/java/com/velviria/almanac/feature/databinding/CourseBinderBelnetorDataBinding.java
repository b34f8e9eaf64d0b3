/*
 * Exposes the RecyclerView of an inflated course_binder_belnetor_data tree as a typed field under
 * a LinearLayout root. Both inflate overloads finish in bind, so a layout without rvList is
 * rejected at once with a NullPointerException naming the missing resource.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * Holds the views of course_binder_belnetor_data: the list of its books.
 */
public final class CourseBinderBelnetorDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public CourseBinderBelnetorDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBinderBelnetorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBinderBelnetorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and returns the inflated root. Adding it
    // to the parent is done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_binder_belnetor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBinderBelnetorDataBinding bind(@NonNull View rootView) {
    // Only rvList is required, so a lookup and one null check replace a labelled block.
    int id = R.id.rvList;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ClassCastException results if the root is not a LinearLayout.
    return new CourseBinderBelnetorDataBinding((LinearLayout) rootView, rvList);
  }
}
