/*
 * Binds the alc_wdt_calendar_grid_item layout: a RelativeLayout root holding one ImageView and
 * three TextViews, all required. The inflate overloads create the tree and pass it to bind. bind
 * resolves the four IDs in order and returns a binding only when every one is found; otherwise it
 * throws, naming the first ID that failed.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcWdtCalendarGridItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView alcGridBackground;

  @NonNull
  public final TextView alcGridDate;

  @NonNull
  public final TextView alcGridJieri;

  @NonNull
  public final TextView alcGridTop;

  public AlcWdtCalendarGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alcGridBackground, @NonNull TextView alcGridDate,
      @NonNull TextView alcGridJieri, @NonNull TextView alcGridTop) {
    this.rootView = rootView;
    this.alcGridBackground = alcGridBackground;
    this.alcGridDate = alcGridDate;
    this.alcGridJieri = alcGridJieri;
    this.alcGridTop = alcGridTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.alc_wdt_calendar_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtCalendarGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView is checked first, so a layout lacking both it and a TextView reports
      // alc_grid_background.
      id = R.id.alc_grid_background;
      ImageView alcGridBackground = ViewBindings.findChildViewById(rootView, id);
      if (alcGridBackground == null) {
        break missingId;
      }

      id = R.id.alc_grid_date;
      TextView alcGridDate = ViewBindings.findChildViewById(rootView, id);
      if (alcGridDate == null) {
        break missingId;
      }

      id = R.id.alc_grid_jieri;
      TextView alcGridJieri = ViewBindings.findChildViewById(rootView, id);
      if (alcGridJieri == null) {
        break missingId;
      }

      id = R.id.alc_grid_top;
      TextView alcGridTop = ViewBindings.findChildViewById(rootView, id);
      if (alcGridTop == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root has that type. A different root would
      // throw ClassCastException instead of the missing-view error.
      return new AlcWdtCalendarGridItemBinding((RelativeLayout) rootView, alcGridBackground,
          alcGridDate, alcGridJieri, alcGridTop);
    }
    // getResourceName turns the numeric id into its resource name, for example
    // package:id/alc_grid_jieri when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
