/*
 * Binds the yiji item layout: a LinearLayout root, a schedule-count layout and five text views
 * found by id. inflate creates calendar_yiji_item and passes its root to bind, which looks up the
 * five text views in a fixed order and throws on the first one not found.
 * calendarScheduleCountLayout is never looked up; it is the root itself.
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

public final class CalendarYijiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout calendarScheduleCountLayout;

  @NonNull
  public final TextView calendarYijiChong;

  @NonNull
  public final TextView calendarYijiChongSui;

  @NonNull
  public final TextView calendarYijiJi;

  @NonNull
  public final TextView calendarYijiShiershen;

  @NonNull
  public final TextView calendarYijiYi;

  public CalendarYijiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarScheduleCountLayout, @NonNull TextView calendarYijiChong,
      @NonNull TextView calendarYijiChongSui, @NonNull TextView calendarYijiJi,
      @NonNull TextView calendarYijiShiershen, @NonNull TextView calendarYijiYi) {
    this.rootView = rootView;
    this.calendarScheduleCountLayout = calendarScheduleCountLayout;
    this.calendarYijiChong = calendarYijiChong;
    this.calendarYijiChongSui = calendarYijiChongSui;
    this.calendarYijiJi = calendarYijiJi;
    this.calendarYijiShiershen = calendarYijiShiershen;
    this.calendarYijiYi = calendarYijiYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarYijiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarYijiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_yiji_item, parent, false);
    // The parent is used for attaching only when attachToParent is true, and then must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarYijiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and without a check, so it can never be the missing view; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout calendarScheduleCountLayout = (LinearLayout) rootView;

      // Lookups run chong, chong_sui, ji, shiershen, yi, and id keeps the last one tried. Example:
      // if calendar_yiji_ji and calendar_yiji_yi are both absent, the first two succeed, the break
      // happens at ji, and the message names calendar_yiji_ji.
      id = R.id.calendar_yiji_chong;
      TextView calendarYijiChong = ViewBindings.findChildViewById(rootView, id);
      if (calendarYijiChong == null) {
        break missingId;
      }

      id = R.id.calendar_yiji_chong_sui;
      TextView calendarYijiChongSui = ViewBindings.findChildViewById(rootView, id);
      if (calendarYijiChongSui == null) {
        break missingId;
      }

      id = R.id.calendar_yiji_ji;
      TextView calendarYijiJi = ViewBindings.findChildViewById(rootView, id);
      if (calendarYijiJi == null) {
        break missingId;
      }

      id = R.id.calendar_yiji_shiershen;
      TextView calendarYijiShiershen = ViewBindings.findChildViewById(rootView, id);
      if (calendarYijiShiershen == null) {
        break missingId;
      }

      id = R.id.calendar_yiji_yi;
      TextView calendarYijiYi = ViewBindings.findChildViewById(rootView, id);
      if (calendarYijiYi == null) {
        break missingId;
      }

      return new CalendarYijiItemBinding((LinearLayout) rootView, calendarScheduleCountLayout,
          calendarYijiChong, calendarYijiChongSui, calendarYijiJi, calendarYijiShiershen,
          calendarYijiYi);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
