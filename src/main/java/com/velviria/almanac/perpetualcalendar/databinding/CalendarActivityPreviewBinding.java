/*
 * Holds the five named views of the calendar_activity_preview layout under a ConstraintLayout
 * root: an ImageView, a RecyclerView, an AppThemeTitleBar, a TextView and a plain View. Callers
 * inflate through one of the inflate overloads or pass an existing root to bind, and bind is where
 * every reference is resolved by id. The fields are final and set once in the constructor, which
 * bind calls only after all five lookups succeed, so a returned holder always has all five
 * references.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class CalendarActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvUse;

  /**
   * Plain View type, so the vMask lookup accepts any widget carrying that id.
   */
  @NonNull
  public final View vMask;

  public CalendarActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnlock, @NonNull RecyclerView rvContent,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvUse, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvUse = tvUse;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the addView call
    // below does the attaching, and parent must not be null.
    View root = inflater.inflate(R.layout.calendar_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids are checked in the order ivUnlock, rvContent, titleBar, tvUse, vMask, so for a root
      // lacking both rvContent and tvUse the message names rvContent.
      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // five lookups have passed.
      return new CalendarActivityPreviewBinding((ConstraintLayout) rootView, ivUnlock, rvContent,
          titleBar, tvUse, vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
