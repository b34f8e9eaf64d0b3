/*
 * Wraps the alc_activity_shichendetail layout: inflate builds the view tree and hands it to bind,
 * which looks up the grid, view pager, status view and toolbar below a LinearLayout root. The
 * views are stored in final fields, and bind throws with the resource name of the first id it
 * cannot find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.almanac.R;

public final class AlcActivityShichendetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView alcShichenGrid;

  @NonNull
  public final ViewPager alcShichenViewpager;

  /**
   * status is kept as a plain View, so any view class at that id passes the lookup, unlike the
   * typed fields.
   */
  @NonNull
  public final View status;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityShichendetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView alcShichenGrid, @NonNull ViewPager alcShichenViewpager, @NonNull View status,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcShichenGrid = alcShichenGrid;
    this.alcShichenViewpager = alcShichenViewpager;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityShichendetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityShichendetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_shichendetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityShichendetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The lookup order is grid, view pager, status, toolbar, and it decides which id the exception
    // names when more than one is missing.
    missingId: {
      id = R.id.alc_shichen_grid;
      GridView alcShichenGrid = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenGrid == null) {
        break missingId;
      }

      id = R.id.alc_shichen_viewpager;
      ViewPager alcShichenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenViewpager == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type with every id present
      // ends in ClassCastException instead of the missing-view message.
      return new AlcActivityShichendetailBinding((LinearLayout) rootView, alcShichenGrid,
          alcShichenViewpager, status, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
