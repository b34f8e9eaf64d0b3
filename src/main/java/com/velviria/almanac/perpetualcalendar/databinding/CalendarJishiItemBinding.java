/*
 * Gives typed access to a jishi section's root, its title text and its SubscribeRecyclerView of
 * entries. Both inflate overloads create calendar_jishi_item and defer to bind, which finds the
 * recycler and then the title by id and fails at once if either is absent. If the view under the
 * recycler id is of another type, assigning it to the SubscribeRecyclerView variable throws
 * ClassCastException.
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

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarJishiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubscribeRecyclerView calendarJishiJishiRecycler;

  @NonNull
  public final TextView calendarJishiJishiTitle;

  public CalendarJishiItemBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeRecyclerView calendarJishiJishiRecycler,
      @NonNull TextView calendarJishiJishiTitle) {
    this.rootView = rootView;
    this.calendarJishiJishiRecycler = calendarJishiJishiRecycler;
    this.calendarJishiJishiTitle = calendarJishiJishiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJishiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJishiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_jishi_item, parent, false);
    // The one-argument inflate passes a null parent and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJishiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: the recycler is tried before the title, and id names the
      // first one not found.
      id = R.id.calendar_jishi_jishi_recycler;
      SubscribeRecyclerView calendarJishiJishiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarJishiJishiRecycler == null) {
        break missingId;
      }

      id = R.id.calendar_jishi_jishi_title;
      TextView calendarJishiJishiTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarJishiJishiTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new CalendarJishiItemBinding((LinearLayout) rootView, calendarJishiJishiRecycler,
          calendarJishiJishiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
