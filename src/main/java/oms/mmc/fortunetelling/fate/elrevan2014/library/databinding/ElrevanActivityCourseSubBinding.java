/*
 * Wraps the inflated course sub-list layout: a LinearLayout root with a RecyclerView and a top
 * bar, the same shape as the course-list binding but with its own layout resource. inflate creates
 * the views and passes the root to bind. bind resolves rvList and then topView, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.BaseTopView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View holder for elrevan_activity_course_sub. Its root must be a LinearLayout containing rvList and
 * topView.
 */
public final class ElrevanActivityCourseSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTopView topView;

  public ElrevanActivityCourseSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull BaseTopView topView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityCourseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, so that the
    // view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.elrevan_activity_course_sub, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityCourseSubBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure message names the exact view that was
    // absent, for example topView when rvList exists but topView does not.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topView;
      BaseTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new ElrevanActivityCourseSubBinding((LinearLayout) rootView, rvList, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
