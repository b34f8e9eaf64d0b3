/*
 * Binds the calendar_block_weather layout to typed references for its root, a RecyclerView and a
 * title TextView. Both inflate overloads create the root and pass it to bind. bind checks
 * rvWeather and then tvTitle, and throws on the first one missing. All fields are final and fixed
 * at construction.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarBlockWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvWeather;

  @NonNull
  public final TextView tvTitle;

  public CalendarBlockWeatherBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvWeather, @NonNull TextView tvTitle) {
    this.root = root;
    this.rvWeather = rvWeather;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarBlockWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, is returned, while parent still
    // supplies layout params. addView below attaches it only when requested, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_block_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockWeatherBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break therefore leaves the missing view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.rvWeather;
      RecyclerView rvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new CalendarBlockWeatherBinding((ConstraintLayout) rootView, rvWeather, tvTitle);
    }
    // Resolves the id to its resource name so the exception identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
