/*
 * Gson model for an alarm response: each entry of the top-level "data" array pairs a Location with
 * its list of WeatherAlert objects.
 */
package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.weather4.Location;
import app.weather4.WeatherAlert;

public class WeatherAlarmData {
    @SerializedName("data")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName("location")
        @Expose
        public Location location;
        @SerializedName("alarms")
        @Expose
        public List<WeatherAlert> alarms;
    }
}
