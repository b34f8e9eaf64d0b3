/*
 * Holds typed references to the views of the calendar_block_suggest_day layout. Under a
 * ConstraintLayout root sit a LinearLayout, a RecyclerView, a Space and two TextViews. inflate
 * builds the view tree without attaching it, adds it to the parent only on request, and returns
 * bind's result. bind resolves the five children in a fixed order and throws on the first one it
 * cannot find.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarBlockSuggestDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockDate;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final Space spaceHeight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  public CalendarBlockSuggestDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockDate, @NonNull RecyclerView rvLabels, @NonNull Space spaceHeight,
      @NonNull TextView tvDate, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.blockDate = blockDate;
    this.rvLabels = rvLabels;
    this.spaceHeight = spaceHeight;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockSuggestDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockSuggestDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. addView below does that, and it throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.calendar_block_suggest_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockSuggestDayBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the error after the block reports exactly that
    // view.
    int id;
    missingId: {
      id = R.id.blockDate;
      LinearLayout blockDate = ViewBindings.findChildViewById(rootView, id);
      if (blockDate == null) {
        // Example: if only tvDate is absent, blockDate, rvLabels and spaceHeight resolve first. id
        // then holds the tvDate ID when the block is left.
        break missingId;
      }

      id = R.id.rvLabels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.spaceHeight;
      Space spaceHeight = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeight == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new CalendarBlockSuggestDayBinding((ConstraintLayout) rootView, blockDate, rvLabels,
          spaceHeight, tvDate, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
