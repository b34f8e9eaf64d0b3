/*
 * Binds the calendar_fm_main layout: its root, an app bar with toolbar, a coordinator layout, an
 * SVGA top background, a news container, a content list, a spacer and an included title layout.
 * The inflate overloads end in bind, which resolves eight ids in a fixed order and throws a
 * NullPointerException naming the first one missing. The included title view is wrapped in its own
 * BaseTitleCalendarBinding during bind, so callers reach its children through toolbar rather than
 * through this class. Every field is final and set once in the constructor.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.base.databinding.BaseTitleCalendarBinding;
import com.velviria.almanac.perpetualcalendar.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CalendarFmMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SVGAImageView ivTopBg;

  @NonNull
  public final FrameLayout newsParent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds a nested binding rather than a view, and it is built from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final BaseTitleCalendarBinding toolbar;

  @NonNull
  public final View vSpace;

  public CalendarFmMainBinding(@NonNull ConstraintLayout root, @NonNull Toolbar appToolbar,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SVGAImageView ivTopBg, @NonNull FrameLayout newsParent,
      @NonNull RecyclerView rvContent, @NonNull BaseTitleCalendarBinding toolbar,
      @NonNull View vSpace) {
    this.root = root;
    this.appToolbar = appToolbar;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTopBg = ivTopBg;
    this.newsParent = newsParent;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarFmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params but
    // returns the root itself. Attachment happens by hand below, and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_fm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFmMainBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which id is reported when several are missing. For example, if
    // both appToolbar and vSpace are absent, only appToolbar is named.
    missingId: {
      id = R.id.appToolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      SVGAImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.newsParent;
      FrameLayout newsParent = ViewBindings.findChildViewById(rootView, id);
      if (newsParent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's own binding knows its
      // concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes unchanged rather than through the missing-id
      // path below. If vSpace is then missing, this nested binding is built and discarded.
      BaseTitleCalendarBinding binding_toolbar = BaseTitleCalendarBinding.bind(toolbar);

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups succeed.
      return new CalendarFmMainBinding((ConstraintLayout) rootView, appToolbar, appbarLayout,
          coordinatorLayout, ivTopBg, newsParent, rvContent, binding_toolbar, vSpace);
    }
    // Only a break reaches here, and id still holds the lookup that failed, which getResourceName
    // converts into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
