/*
 * Wraps the reminder block layout: a ConstraintLayout root holding a title text view, four text
 * views named as buttons, and a RecyclerView. inflate builds the tree and passes it to bind, which
 * looks up six ids in the order btnBirthday, btnItinerary, btnRecord, btnRemind, rvRecord,
 * tvTitle. The first id that cannot be found ends the search with an exception naming it. A layout
 * lacking several of these ids therefore reports only the earliest one in that order.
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

public final class CalendarBlockRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBirthday;

  @NonNull
  public final TextView btnItinerary;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnRemind;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvTitle;

  public CalendarBlockRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBirthday, @NonNull TextView btnItinerary, @NonNull TextView btnRecord,
      @NonNull TextView btnRemind, @NonNull RecyclerView rvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnItinerary = btnItinerary;
    this.btnRecord = btnRecord;
    this.btnRemind = btnRemind;
    this.rvRecord = rvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true; the add happens next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_block_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockRemindBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so the failing id is still held when control leaves
    // the block.
    int id;
    // Every null lookup breaks to the throw after this block; the constructor is reached only when
    // all six views are found.
    missingId: {
      id = R.id.btnBirthday;
      TextView btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btnItinerary;
      TextView btnItinerary = ViewBindings.findChildViewById(rootView, id);
      if (btnItinerary == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      TextView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      // The record list is looked up as a RecyclerView; its adapter and items are set elsewhere.
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout.
      return new CalendarBlockRemindBinding((ConstraintLayout) rootView, btnBirthday, btnItinerary,
          btnRecord, btnRemind, rvRecord, tvTitle);
    }
    // The numeric id is turned into its resource name so the error says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
