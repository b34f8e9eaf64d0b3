/*
 * Binds the alc_wdt_calendar_4x4 layout, a LinearLayout root with two required TextViews whose IDs
 * are the same as the date and lunar fields of the 4x2 layout. bind looks up both and throws
 * NullPointerException naming the first one absent. The inflate overloads build the tree and defer
 * to bind.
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

public final class AlcWdtCalendar4x4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcWidgetCalendarDate;

  @NonNull
  public final TextView alcWidgetCalendarLunar;

  public AlcWdtCalendar4x4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView alcWidgetCalendarDate, @NonNull TextView alcWidgetCalendarLunar) {
    this.rootView = rootView;
    this.alcWidgetCalendarDate = alcWidgetCalendarDate;
    this.alcWidgetCalendarLunar = alcWidgetCalendarLunar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtCalendar4x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtCalendar4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflating unattached still applies the parent's layout parameters.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.alc_wdt_calendar_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtCalendar4x4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new AlcWdtCalendar4x4Binding((LinearLayout) rootView, alcWidgetCalendarDate,
          alcWidgetCalendarLunar);
    }
    // Reached only through a break, so id is one of the two lookup IDs. When both views are absent
    // it is alc_widget_calendar_date, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
