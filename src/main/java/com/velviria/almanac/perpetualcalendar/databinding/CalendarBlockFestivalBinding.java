/*
 * Inflates the calendar_block_festival layout and resolves its two required children, a
 * RecyclerView and a title TextView. Both inflate overloads end in bind, so every instance holds
 * non-null references to the root ConstraintLayout and both children. A layout that lacks either
 * id fails at bind time with a NullPointerException naming the missing view.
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

public final class CalendarBlockFestivalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final TextView tvTitle;

  public CalendarBlockFestivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFestival, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFestival = rvFestival;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the view handed to
    // bind is always the layout's own root, not the parent; passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_block_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockFestivalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found and control drops to the exception below.
    missingId: {
      id = R.id.rvFestival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CalendarBlockFestivalBinding((ConstraintLayout) rootView, rvFestival, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
