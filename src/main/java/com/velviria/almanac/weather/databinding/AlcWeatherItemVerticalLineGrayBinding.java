/*
 * Same binding shape as the plain vertical line, but for the gray layout resource: the root
 * TextView is held twice, as rootView and as alcCardVerticalLine. Both inflate overloads build the
 * view unattached, optionally add it to the parent, and hand it to bind.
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

public final class AlcWeatherItemVerticalLineGrayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView alcCardVerticalLine;

  public AlcWeatherItemVerticalLineGrayBinding(@NonNull TextView rootView,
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
  public static AlcWeatherItemVerticalLineGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params without attaching, so the optional
    // addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.alc_weather_item_vertical_line_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineGrayBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException carrying the parameter
    // name, despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView fails this cast with ClassCastException.
    TextView alcCardVerticalLine = (TextView) rootView;

    return new AlcWeatherItemVerticalLineGrayBinding((TextView) rootView, alcCardVerticalLine);
  }
}
