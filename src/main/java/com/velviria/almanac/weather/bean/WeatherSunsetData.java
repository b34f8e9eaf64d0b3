/*
 * Gson model for sun times; each "data" entry pairs a Location with a list of SunTimes read from
 * the key "sun". @Expose marks each field for Gson when unexposed fields are excluded.
 */
package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.weather4.Location;
import app.weather4.SunTimes;

public class WeatherSunsetData {
    @SerializedName("data")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName("location")
        @Expose
        public Location location;
        @SerializedName("sun")
        @Expose
        public List<SunTimes> sun;
    }
}
