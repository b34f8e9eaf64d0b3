/*
 * Binds a dialog layout rooted in a LinearLayout to its GridView and its ViewPager, so callers can
 * fill them through typed fields. inflate builds R.layout.alc_dialog_shichen and passes the root
 * to bind, which looks up both children and returns a binding only if each is present.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.almanac.R;

public final class AlcDialogShichenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView alcShichenGrid;

  @NonNull
  public final ViewPager alcShichenViewpager;

  public AlcDialogShichenBinding(@NonNull LinearLayout rootView, @NonNull GridView alcShichenGrid,
      @NonNull ViewPager alcShichenViewpager) {
    this.rootView = rootView;
    this.alcShichenGrid = alcShichenGrid;
    this.alcShichenViewpager = alcShichenViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogShichenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_dialog_shichen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogShichenBinding bind(@NonNull View rootView) {
    int id;
    // The grid is searched first, so if both views are absent the exception names
    // alc_shichen_grid. id always holds the id of the lookup that failed.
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

      // Reached only when both lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new AlcDialogShichenBinding((LinearLayout) rootView, alcShichenGrid,
          alcShichenViewpager);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
