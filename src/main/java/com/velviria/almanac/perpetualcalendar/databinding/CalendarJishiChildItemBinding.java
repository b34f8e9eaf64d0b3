/*
 * Holds the root and the left and right text views of one child row under the jishi list. inflate
 * creates the view from calendar_jishi_child_item and passes it to bind; bind can also wrap a row
 * view inflated elsewhere, as long as it has both ids.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarJishiChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView calendarJishiLeft;

  @NonNull
  public final TextView calendarJishiRight;

  public CalendarJishiChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarJishiLeft, @NonNull TextView calendarJishiRight) {
    this.rootView = rootView;
    this.calendarJishiLeft = calendarJishiLeft;
    this.calendarJishiRight = calendarJishiRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJishiChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJishiChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_jishi_child_item, parent, false);
    // With attachToParent false the caller adds the returned root itself; with true the parent
    // must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJishiChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The left view is checked first, so if both are missing the exception names
    // calendar_jishi_left.
    missingId: {
      id = R.id.calendar_jishi_left;
      TextView calendarJishiLeft = ViewBindings.findChildViewById(rootView, id);
      if (calendarJishiLeft == null) {
        break missingId;
      }

      id = R.id.calendar_jishi_right;
      TextView calendarJishiRight = ViewBindings.findChildViewById(rootView, id);
      if (calendarJishiRight == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new CalendarJishiChildItemBinding((LinearLayout) rootView, calendarJishiLeft,
          calendarJishiRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
