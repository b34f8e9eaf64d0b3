/*
 * Holds direct references to five child views of the month block layout under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind, which looks up each required id in a
 * fixed order. If any lookup fails, bind throws with that id's resource name, so a binding is only
 * returned when all five views exist. Callers reach the views through the final fields and the
 * root through getRoot.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.calendar.CalendarView;
import com.velviria.almanac.widget.monthview.DatePicker;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

/**
 * 月历块
 */
public final class CalendarBlockMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final DatePicker monthView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final WeekLabelLayout weekIndicator;

  public CalendarBlockMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivAdvert,
      @NonNull DatePicker monthView, @NonNull RecyclerView rvFilters,
      @NonNull WeekLabelLayout weekIndicator) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivAdvert = ivAdvert;
    this.monthView = monthView;
    this.rvFilters = rvFilters;
    this.weekIndicator = weekIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by addView, so passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_block_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockMonthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that failed.
    int id;
    // Any failed lookup breaks out to the throw below; the only way out of this block with a
    // result is the return at its end.
    missingId: {
      id = R.id.calendarView;
      // The lookup searches the views under rootView for this id and gives null when none is
      // found.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivAdvert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.monthView;
      DatePicker monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.weekIndicator;
      WeekLabelLayout weekIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weekIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CalendarBlockMonthBinding((LinearLayout) rootView, calendarView, ivAdvert,
          monthView, rvFilters, weekIndicator);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
