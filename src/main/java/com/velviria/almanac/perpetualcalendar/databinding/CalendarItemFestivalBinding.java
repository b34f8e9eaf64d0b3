/*
 * Wraps the calendar_item_festival layout, whose root is a ConstraintLayout, in an object holding
 * its four text views so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarItemFestivalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOffsetDay;

  /**
   * Stores the views exactly as passed; only bind checks them against the layout.
   */
  public CalendarItemFestivalBinding(@NonNull ConstraintLayout root, @NonNull TextView tvDate,
      @NonNull TextView tvFestival, @NonNull TextView tvLabel, @NonNull TextView tvOffsetDay) {
    this.root = root;
    this.tvDate = tvDate;
    this.tvFestival = tvFestival;
    this.tvLabel = tvLabel;
    this.tvOffsetDay = tvOffsetDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarItemFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still supplies layout params; attaching is done separately below so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.calendar_item_festival, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemFestivalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, so id still holds the id
    // that failed; if tvDate is found but tvFestival is not, the message names tvFestival.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOffsetDay;
      TextView tvOffsetDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetDay == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CalendarItemFestivalBinding((ConstraintLayout) rootView, tvDate, tvFestival,
          tvLabel, tvOffsetDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
