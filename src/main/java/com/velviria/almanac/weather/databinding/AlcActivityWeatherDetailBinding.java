/*
 * Wraps the alc_activity_weather_detail layout, whose root FrameLayout is itself the view exposed
 * as home. bind therefore does no child lookup: it checks for null and casts the root. rootView
 * and home end up referring to one object.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.weather.R;

public final class AlcActivityWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout home;

  public AlcActivityWeatherDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout home) {
    this.rootView = rootView;
    this.home = home;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_activity_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWeatherDetailBinding bind(@NonNull View rootView) {
    // Without a child lookup, nothing else would reject a null root. The casts would pass null
    // through, and the binding would hold null in fields marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // home is the same instance as rootView, so changes made through either field affect the same
    // view.
    FrameLayout home = (FrameLayout) rootView;

    return new AlcActivityWeatherDetailBinding((FrameLayout) rootView, home);
  }
}
