/*
 * Holds typed references to the city list, the hot-city grid and the search layout inside the
 * alc_activity_city_choice layout. inflate builds the views and hands the root to bind. bind looks
 * the three children up in turn and throws on the first one it cannot find, so a returned binding
 * always has all four fields set. getRoot gives callers the LinearLayout to install as content.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcActivityCityChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView alcCityChoiceList;

  @NonNull
  public final GridView alcCityHotGrid;

  @NonNull
  public final LinearLayout alcCitySearchLayout;

  public AlcActivityCityChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alcCityChoiceList, @NonNull GridView alcCityHotGrid,
      @NonNull LinearLayout alcCitySearchLayout) {
    this.rootView = rootView;
    this.alcCityChoiceList = alcCityChoiceList;
    this.alcCityHotGrid = alcCityHotGrid;
    this.alcCitySearchLayout = alcCitySearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_city_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityCityChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the grid is missing, for example, the block exits
    // with id equal to R.id.alc_city_hot_grid, and the message names the grid rather than the
    // list.
    missingId: {
      id = R.id.alc_city_choice_list;
      ListView alcCityChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (alcCityChoiceList == null) {
        break missingId;
      }

      id = R.id.alc_city_hot_grid;
      GridView alcCityHotGrid = ViewBindings.findChildViewById(rootView, id);
      if (alcCityHotGrid == null) {
        break missingId;
      }

      id = R.id.alc_city_search_layout;
      LinearLayout alcCitySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcCitySearchLayout == null) {
        break missingId;
      }

      return new AlcActivityCityChoiceBinding((LinearLayout) rootView, alcCityChoiceList,
          alcCityHotGrid, alcCitySearchLayout);
    }
    // getResourceName returns the full package:type/entry name, so the error shows the readable id
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
