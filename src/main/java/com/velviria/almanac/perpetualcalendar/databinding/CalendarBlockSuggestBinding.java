/*
 * Holds typed references to the views of the calendar_block_suggest layout: a ConstraintLayout
 * root, a RecyclerView and two TextViews. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then hand the root to bind. bind looks up each
 * child by ID and stops at the first one it cannot find.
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

public final class CalendarBlockSuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  public CalendarBlockSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSuggest, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.rvSuggest = rvSuggest;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_block_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockSuggestBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a miss the code below the labelled block
    // can name it.
    int id;
    missingId: {
      id = R.id.rvSuggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        // Leaves the block at the first missing view; later IDs are not checked.
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CalendarBlockSuggestBinding((ConstraintLayout) rootView, rvSuggest, tvTitle,
          tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
