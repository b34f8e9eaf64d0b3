/*
 * Binds a screen layout rooted in a RelativeLayout to typed fields for seven views, among them a
 * Toolbar, an AppBarLayout, a CoordinatorLayout, a RecyclerView, a FrameLayout and a
 * NestedScrollView. inflate builds R.layout.alc_fragment_festivaldetails and passes the root to
 * bind. bind searches for each id in order and returns a binding only when all seven are found.
 * Views are found at any depth below the root, so bound views may sit inside one another.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.almanac.R;

public final class AlcFragmentFestivaldetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alcFestivalNocontentText;

  @NonNull
  public final RecyclerView alcFestivalRecyclerView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout newsParent;

  @NonNull
  public final NestedScrollView newsScrollView;

  /**
   * Only stores the views; bind is the path that checks they exist before calling this.
   */
  public AlcFragmentFestivaldetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcFestivalNocontentText, @NonNull RecyclerView alcFestivalRecyclerView,
      @NonNull Toolbar appToolbar, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout newsParent,
      @NonNull NestedScrollView newsScrollView) {
    this.rootView = rootView;
    this.alcFestivalNocontentText = alcFestivalNocontentText;
    this.alcFestivalRecyclerView = alcFestivalRecyclerView;
    this.appToolbar = appToolbar;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.newsParent = newsParent;
    this.newsScrollView = newsScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentFestivaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentFestivaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.alc_fragment_festivaldetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentFestivaldetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if newsParent is missing, the first five lookups pass, id is R.id.newsParent when
    // the break fires, and the message names it.
    missingId: {
      id = R.id.alc_festival_nocontent_text;
      TextView alcFestivalNocontentText = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalNocontentText == null) {
        break missingId;
      }

      id = R.id.alc_festival_recycler_view;
      RecyclerView alcFestivalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.newsParent;
      FrameLayout newsParent = ViewBindings.findChildViewById(rootView, id);
      if (newsParent == null) {
        break missingId;
      }

      id = R.id.newsScrollView;
      NestedScrollView newsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsScrollView == null) {
        break missingId;
      }

      // All seven views were found. The cast requires the layout's root to be a RelativeLayout, or
      // a ClassCastException results.
      return new AlcFragmentFestivaldetailsBinding((RelativeLayout) rootView,
          alcFestivalNocontentText, alcFestivalRecyclerView, appToolbar, appbarLayout,
          coordinatorLayout, newsParent, newsScrollView);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
