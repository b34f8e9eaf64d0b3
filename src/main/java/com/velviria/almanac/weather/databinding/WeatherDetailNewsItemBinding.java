/*
 * Binds a layout whose root is a ZiXunView and exposes only that root; there are no child view
 * fields. inflate builds the view unattached, adds it to the parent only when asked, then passes
 * it to bind.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.view.recyclerview.ZiXunView;
import com.velviria.almanac.weather.R;

public final class WeatherDetailNewsItemBinding implements ViewBinding {
  @NonNull
  public final ZiXunView rootView;

  public WeatherDetailNewsItemBinding(@NonNull ZiXunView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZiXunView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_detail_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailNewsItemBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException named after the parameter, even though it is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    return new WeatherDetailNewsItemBinding((ZiXunView) rootView);
  }
}
