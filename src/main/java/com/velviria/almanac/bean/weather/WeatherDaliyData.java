/*
 * Gson mapping for a daily weather response whose top-level "results" array holds, per entry, a
 * location, a list of daily forecasts, a last-update string and yesterday's data.
 */
package com.velviria.almanac.bean.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;

import java.io.Serializable;
import java.util.List;

import app.weather4.Location;

public class WeatherDaliyData implements Serializable {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results {

        @Expose
        @SerializedName("location")
        public Location location;

        @Expose
        @SerializedName("daily")
        public List<WeatherDaliy> daily;

        /**
         * Kept as the raw JSON string and not parsed into a date here.
         */
        @Expose
        @SerializedName("last_update")
        public String last_update;

        @Expose
        @SerializedName("yesterday")
        public YesterdayDialy yesterdayDialy;
    }

}
