/*
 * View binding for one book tab item, holding the root and its single name text found by id.
 * inflate builds the item unattached, adds it to the parent when asked, and then binds it. bind
 * throws with the missing id's name when the text view is absent.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * Holds the views of course_adapter_book_tab, one book tab of the sixty jiazi dialog: its name.
 */
public final class CourseAdapterBookTabBinding implements ViewBinding {
  /**
   * Root of the tab item; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  public CourseAdapterBookTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdapterBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdapterBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view stays the item root, because inflating attached would
    // return the parent.
    View root = inflater.inflate(R.layout.course_adapter_book_tab, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdapterBookTabBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup uses the same failure path: a null tvName breaks to the throw below.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CourseAdapterBookTabBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
