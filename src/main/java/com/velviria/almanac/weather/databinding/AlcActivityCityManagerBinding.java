/*
 * Binds the alc_activity_city_manager layout to a holder exposing its root LinearLayout and a
 * DragGridView child. inflate creates the views and delegates to bind. bind finds the DragGridView
 * by id and throws NullPointerException, naming the id, when it is absent. The returned object
 * only keeps references and adds no behaviour of its own.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.DragGridView;

public final class AlcActivityCityManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DragGridView dragGridView;

  public AlcActivityCityManagerBinding(@NonNull LinearLayout rootView,
      @NonNull DragGridView dragGridView) {
    this.rootView = rootView;
    this.dragGridView = dragGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand yields the same result as letting the inflater
    // attach, while keeping a single path that returns the layout root.
    View root = inflater.inflate(R.layout.alc_activity_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityCityManagerBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labelled block has a single exit: reaching the code after
    // it always means the drag grid was not found.
    missingId: {
      id = R.id.dragGridView;
      DragGridView dragGridView = ViewBindings.findChildViewById(rootView, id);
      if (dragGridView == null) {
        break missingId;
      }

      // A non-LinearLayout root would throw ClassCastException here, after the child lookup has
      // already succeeded.
      return new AlcActivityCityManagerBinding((LinearLayout) rootView, dragGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
