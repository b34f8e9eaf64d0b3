/*
 * Gson model for hourly forecasts; each entry of the "data" array pairs a Location with its list
 * of HourlyWeather values, read from the key "hourly".
 */
package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.weather4.HourlyWeather;
import app.weather4.Location;

/**
 * Hourly 的数据
 */
public class WeatherHoursData {
    @SerializedName("data")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName("location")
        @Expose
        public Location location;

        @SerializedName("hourly")
        @Expose
        public List<HourlyWeather> hourly;
    }
}
