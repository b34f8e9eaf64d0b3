/*
 * Binds the widget color item layout, a FrameLayout root holding a selection image and a
 * ColorView, to typed fields. The inflate methods inflate the layout and hand its top view to
 * bind. bind must find both children, or it throws.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.ColorView;

public final class AlcWidgetItemColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ColorView ringView;

  public AlcWidgetItemColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ColorView ringView) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ringView = ringView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so root is the item's own view. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_widget_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetItemColorBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which id failed; ivSelected is checked before
    // ringView.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ringView;
      // The result is cast to ColorView on assignment, so a view of another type under this id
      // fails with ClassCastException.
      ColorView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      return new AlcWidgetItemColorBinding((FrameLayout) rootView, ivSelected, ringView);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
