/*
 * Wraps the inflated course-detail layout: a LinearLayout root holding a top bar and a TextView
 * for the detail text. inflate builds the views and hands the new root to bind. bind looks up the
 * two children in order and either returns the holder or throws a NullPointerException carrying
 * the resource name of the absent one.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.BaseTopView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View holder for elrevan_activity_course_detail. Its root must be a LinearLayout containing topView
 * and tvDetail.
 */
public final class ElrevanActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseTopView topView;

  @NonNull
  public final TextView tvDetail;

  public ElrevanActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTopView topView, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, not the parent,
    // while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.elrevan_activity_course_detail, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw. id still holds whichever
    // of topView or tvDetail was looked up last, and that is the one found missing.
    missingId: {
      id = R.id.topView;
      BaseTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ElrevanActivityCourseDetailBinding((LinearLayout) rootView, topView, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
