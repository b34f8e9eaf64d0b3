/*
 * Binds the timepicker layout: a LinearLayout root holding five WheelView children for day, hour,
 * minute, month and year. inflate builds the view tree and passes it to bind. bind looks up all
 * five children by id and builds the binding only after every lookup has succeeded, so each public
 * field is non-null once an instance exists. Callers then reach the wheels directly through those
 * fields, with no further lookups.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

import oms.mmc.widget.WheelView;

public final class AlcBaseTimepickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView alcTimepickDay;

  @NonNull
  public final WheelView alcTimepickHour;

  @NonNull
  public final WheelView alcTimepickMinute;

  @NonNull
  public final WheelView alcTimepickMonth;

  @NonNull
  public final WheelView alcTimepickYear;

  /**
   * Stores the views as given with no lookup or null check; bind is the path that guarantees all
   * five views exist.
   */
  public AlcBaseTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView alcTimepickDay, @NonNull WheelView alcTimepickHour,
      @NonNull WheelView alcTimepickMinute, @NonNull WheelView alcTimepickMonth,
      @NonNull WheelView alcTimepickYear) {
    this.rootView = rootView;
    this.alcTimepickDay = alcTimepickDay;
    this.alcTimepickHour = alcTimepickHour;
    this.alcTimepickMinute = alcTimepickMinute;
    this.alcTimepickMonth = alcTimepickMonth;
    this.alcTimepickYear = alcTimepickYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_base_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseTimepickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found. The order day, hour, minute, month, year decides which view is reported when
    // several are absent.
    missingId: {
      id = R.id.alc_timepick_day;
      WheelView alcTimepickDay = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickDay == null) {
        break missingId;
      }

      id = R.id.alc_timepick_hour;
      WheelView alcTimepickHour = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickHour == null) {
        break missingId;
      }

      id = R.id.alc_timepick_minute;
      WheelView alcTimepickMinute = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickMinute == null) {
        break missingId;
      }

      id = R.id.alc_timepick_month;
      WheelView alcTimepickMonth = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickMonth == null) {
        break missingId;
      }

      id = R.id.alc_timepick_year;
      WheelView alcTimepickYear = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickYear == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AlcBaseTimepickerBinding((LinearLayout) rootView, alcTimepickDay, alcTimepickHour,
          alcTimepickMinute, alcTimepickMonth, alcTimepickYear);
    }
    // For example, if the day wheel is found but the hour wheel is not, id still holds
    // R.id.alc_timepick_hour, and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
