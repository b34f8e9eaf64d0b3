/*
 * Wraps an inflated layout whose root is a single TextView and exposes it both as the root and as
 * alcCardVerticalLine. Both inflate overloads end in bind, which does the cast. The one-argument
 * form inflates with no parent and never attaches.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.weather.R;

public final class AlcWeatherItemVerticalLineBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView alcCardVerticalLine;

  public AlcWeatherItemVerticalLineBinding(@NonNull TextView rootView,
      @NonNull TextView alcCardVerticalLine) {
    this.rootView = rootView;
    this.alcCardVerticalLine = alcCardVerticalLine;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWeatherItemVerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params; attaching is done
    // separately below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.alc_weather_item_vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView or this cast throws ClassCastException; both fields then
    // hold the same view object.
    TextView alcCardVerticalLine = (TextView) rootView;

    return new AlcWeatherItemVerticalLineBinding((TextView) rootView, alcCardVerticalLine);
  }
}
