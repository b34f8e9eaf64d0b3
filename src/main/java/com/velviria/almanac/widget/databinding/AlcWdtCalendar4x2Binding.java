/*
 * Binds the alc_wdt_calendar_4x2 layout, whose LinearLayout root must contain nine TextViews:
 * seven named after weekdays and two named for the calendar date and lunar text. Both inflate
 * overloads inflate the tree and pass it to bind. bind looks the nine up in a fixed order and
 * builds the binding only when all are present, so its fields are never null.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcWdtCalendar4x2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The weekday fields are declared, passed and looked up in alphabetical order of their names
   * (fri, mon, sat, sun, thu, tue, wed), not calendar order. Lookup order decides which missing
   * view is reported, not where each view sits on screen.
   */
  @NonNull
  public final TextView alcWeekFri;

  @NonNull
  public final TextView alcWeekMon;

  @NonNull
  public final TextView alcWeekSat;

  @NonNull
  public final TextView alcWeekSun;

  @NonNull
  public final TextView alcWeekThu;

  @NonNull
  public final TextView alcWeekTue;

  @NonNull
  public final TextView alcWeekWed;

  @NonNull
  public final TextView alcWidgetCalendarDate;

  @NonNull
  public final TextView alcWidgetCalendarLunar;

  public AlcWdtCalendar4x2Binding(@NonNull LinearLayout rootView, @NonNull TextView alcWeekFri,
      @NonNull TextView alcWeekMon, @NonNull TextView alcWeekSat, @NonNull TextView alcWeekSun,
      @NonNull TextView alcWeekThu, @NonNull TextView alcWeekTue, @NonNull TextView alcWeekWed,
      @NonNull TextView alcWidgetCalendarDate, @NonNull TextView alcWidgetCalendarLunar) {
    this.rootView = rootView;
    this.alcWeekFri = alcWeekFri;
    this.alcWeekMon = alcWeekMon;
    this.alcWeekSat = alcWeekSat;
    this.alcWeekSun = alcWeekSun;
    this.alcWeekThu = alcWeekThu;
    this.alcWeekTue = alcWeekTue;
    this.alcWeekWed = alcWeekWed;
    this.alcWidgetCalendarDate = alcWidgetCalendarDate;
    this.alcWidgetCalendarLunar = alcWidgetCalendarLunar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtCalendar4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtCalendar4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from the parent
    // while keeping the return value as the item's own view. addView below does the attaching when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.alc_wdt_calendar_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtCalendar4x2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup. Because the labelled break skips straight past the
      // return, the last value written is exactly the ID that was not found.
      id = R.id.alc_week_fri;
      TextView alcWeekFri = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekFri == null) {
        break missingId;
      }

      id = R.id.alc_week_mon;
      TextView alcWeekMon = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekMon == null) {
        break missingId;
      }

      id = R.id.alc_week_sat;
      TextView alcWeekSat = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekSat == null) {
        break missingId;
      }

      id = R.id.alc_week_sun;
      TextView alcWeekSun = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekSun == null) {
        break missingId;
      }

      id = R.id.alc_week_thu;
      TextView alcWeekThu = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekThu == null) {
        break missingId;
      }

      id = R.id.alc_week_tue;
      TextView alcWeekTue = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekTue == null) {
        break missingId;
      }

      id = R.id.alc_week_wed;
      TextView alcWeekWed = ViewBindings.findChildViewById(rootView, id);
      if (alcWeekWed == null) {
        break missingId;
      }

      id = R.id.alc_widget_calendar_date;
      TextView alcWidgetCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetCalendarDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_calendar_lunar;
      TextView alcWidgetCalendarLunar = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetCalendarLunar == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the constructor only stores references and
      // makes no further checks.
      return new AlcWdtCalendar4x2Binding((LinearLayout) rootView, alcWeekFri, alcWeekMon,
          alcWeekSat, alcWeekSun, alcWeekThu, alcWeekTue, alcWeekWed, alcWidgetCalendarDate,
          alcWidgetCalendarLunar);
    }
    // For a layout missing alc_week_sun and alc_week_wed, lookups run fri, mon and sat, then fail
    // at sun, so the message names only alc_week_sun. Fixing that and binding again would then
    // surface alc_week_wed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
