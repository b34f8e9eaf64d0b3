/*
 * Gson model for daily forecasts. Each entry in the "data" array pairs a Location with a list of
 * WeatherDaliy days, a last_update string and a YesterdayDialy value. Only the outer class
 * declares Serializable.
 */
package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;

import java.io.Serializable;
import java.util.List;

import app.weather4.Location;

public class WeatherDaliyData implements Serializable {
    @SerializedName("data")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName("location")
        @Expose
        public Location location;
        @SerializedName("daily")
        @Expose
        public List<WeatherDaliy> daily;
        @SerializedName("last_update")
        @Expose
        public String last_update;
        /**
         * The JSON key "yesterday" maps to yesterdayDialy, so the field name differs from the name
         * on the wire.
         */
        @SerializedName("yesterday")
        @Expose
        public YesterdayDialy yesterdayDialy;
    }
}
