/*
 * Gson model in which each "data" entry carries a Location, one LifeIndices object read from the
 * key "suggestion", and a last_update string kept as raw text.
 */
package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.weather4.LifeIndices;
import app.weather4.Location;

/**
 * 生活指数数据
 *
 */
public class WeatherLifeSuggestionData {
    @SerializedName("data")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName("location")
        @Expose
        public Location location;
        @SerializedName("suggestion")
        @Expose
        public LifeIndices suggestion;
        @SerializedName("last_update")
        @Expose
        public String last_update;
    }

}
