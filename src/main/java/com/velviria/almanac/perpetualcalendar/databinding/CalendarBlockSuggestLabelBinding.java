/*
 * Holds typed references to the views of the calendar_block_suggest_label layout: a LinearLayout
 * and two TextViews under a ConstraintLayout root. inflate creates the tree detached, adds it to
 * the parent if asked, and then calls bind. bind resolves each child by ID and fails on the first
 * missing one.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarBlockSuggestLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockBorder;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  public CalendarBlockSuggestLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockBorder, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blockBorder = blockBorder;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockSuggestLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockSuggestLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.calendar_block_suggest_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockSuggestLabelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.blockBorder;
      LinearLayout blockBorder = ViewBindings.findChildViewById(rootView, id);
      if (blockBorder == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new CalendarBlockSuggestLabelBinding((ConstraintLayout) rootView, blockBorder, tvLevel,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view; IDs after it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
