/*
 * Holds the six text views of one festival list row so an adapter can fill them without repeated
 * lookups. inflate creates the row and hands its root to bind. bind looks up tvDate, tvDateCount,
 * tvDay, tvMonth, tvName and tvSubscribed in that order and builds the binding only when all six
 * are there.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;

/**
 * View binding for the note_item_festival_list layout, with a LinearLayout root and the required views tvDate, tvDateCount, tvDay, tvMonth, tvName, tvSubscribed.
 */
public final class NoteItemFestivalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribed;

  /**
   * Every argument is stored as given; the constructor itself checks nothing.
   */
  public NoteItemFestivalListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDateCount, @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvSubscribed) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateCount = tvDateCount;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvSubscribed = tvSubscribed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the view passed to bind is always the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.note_item_festival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemFestivalListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The first missing view ends the block. If tvDay is absent, the message names tvDay even when
    // tvMonth and later views are missing too, and the tvDate and tvDateCount found so far are
    // dropped.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateCount;
      TextView tvDateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new NoteItemFestivalListBinding((LinearLayout) rootView, tvDate, tvDateCount, tvDay, tvMonth, tvName, tvSubscribed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
