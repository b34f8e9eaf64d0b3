/*
 * Binds the alc_dialog_weather_air layout, whose root LinearLayout is also exposed as
 * alcLayoutWethdetailsAir, together with seven child views: three TextViews, two ImageViews and
 * two LinearLayouts. inflate creates the views and passes the root to bind. bind casts the root
 * first and then resolves each child by id, throwing on the first one missing. A binding that is
 * returned therefore holds all nine fields, with rootView and alcLayoutWethdetailsAir being one
 * object.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcDialogWeatherAirBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcLayoutWethdetailsAir;

  @NonNull
  public final TextView alcWeatherAirPollutantTv;

  @NonNull
  public final LinearLayout alcWeatherAirQualityLayout;

  @NonNull
  public final TextView alcWeatherAirQualityTv;

  @NonNull
  public final TextView alcWeatherAirSuggestTv;

  @NonNull
  public final ImageView alcWethdetailsAirIcon;

  @NonNull
  public final LinearLayout alcWethdetailsAirLevel;

  @NonNull
  public final ImageView alcWethdetailsAirStatus;

  /**
   * The constructor mixes view types, so the compiler catches some argument mix-ups. Arguments of
   * the same type, such as the three TextViews, could still be swapped unnoticed.
   */
  public AlcDialogWeatherAirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcLayoutWethdetailsAir, @NonNull TextView alcWeatherAirPollutantTv,
      @NonNull LinearLayout alcWeatherAirQualityLayout, @NonNull TextView alcWeatherAirQualityTv,
      @NonNull TextView alcWeatherAirSuggestTv, @NonNull ImageView alcWethdetailsAirIcon,
      @NonNull LinearLayout alcWethdetailsAirLevel, @NonNull ImageView alcWethdetailsAirStatus) {
    this.rootView = rootView;
    this.alcLayoutWethdetailsAir = alcLayoutWethdetailsAir;
    this.alcWeatherAirPollutantTv = alcWeatherAirPollutantTv;
    this.alcWeatherAirQualityLayout = alcWeatherAirQualityLayout;
    this.alcWeatherAirQualityTv = alcWeatherAirQualityTv;
    this.alcWeatherAirSuggestTv = alcWeatherAirSuggestTv;
    this.alcWethdetailsAirIcon = alcWethdetailsAirIcon;
    this.alcWethdetailsAirLevel = alcWethdetailsAirLevel;
    this.alcWethdetailsAirStatus = alcWethdetailsAirStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWeatherAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWeatherAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only on request; true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.alc_dialog_weather_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWeatherAirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // here rather than a missing-view error. This field needs no id, since it is the root
      // itself.
      LinearLayout alcLayoutWethdetailsAir = (LinearLayout) rootView;

      // The first break follows this assignment, so id is always set before the code after the
      // block reads it.
      id = R.id.alc_weather_air_pollutant_tv;
      TextView alcWeatherAirPollutantTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirPollutantTv == null) {
        break missingId;
      }

      // This id uses camel case in its last part, unlike its neighbours; the name must match the
      // layout's id exactly.
      id = R.id.alc_weather_air_qualityLayout;
      LinearLayout alcWeatherAirQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirQualityLayout == null) {
        break missingId;
      }

      id = R.id.alc_weather_air_quality_tv;
      TextView alcWeatherAirQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirQualityTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_air_suggest_tv;
      TextView alcWeatherAirSuggestTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirSuggestTv == null) {
        break missingId;
      }

      id = R.id.alc_wethdetails_air_icon;
      ImageView alcWethdetailsAirIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcWethdetailsAirIcon == null) {
        break missingId;
      }

      // alcWethdetailsAirLevel is a container layout, not a TextView, so callers add or style
      // child views in it rather than setting text.
      id = R.id.alc_wethdetails_air_level;
      LinearLayout alcWethdetailsAirLevel = ViewBindings.findChildViewById(rootView, id);
      if (alcWethdetailsAirLevel == null) {
        break missingId;
      }

      id = R.id.alc_wethdetails_air_status;
      ImageView alcWethdetailsAirStatus = ViewBindings.findChildViewById(rootView, id);
      if (alcWethdetailsAirStatus == null) {
        break missingId;
      }

      // Both the first and second arguments are the root; the rest follow lookup order, which
      // matches the constructor's parameter order.
      return new AlcDialogWeatherAirBinding((LinearLayout) rootView, alcLayoutWethdetailsAir,
          alcWeatherAirPollutantTv, alcWeatherAirQualityLayout, alcWeatherAirQualityTv,
          alcWeatherAirSuggestTv, alcWethdetailsAirIcon, alcWethdetailsAirLevel,
          alcWethdetailsAirStatus);
    }
    // If, for example, only the status icon is missing, every earlier lookup succeeds and this
    // names alc_wethdetails_air_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
