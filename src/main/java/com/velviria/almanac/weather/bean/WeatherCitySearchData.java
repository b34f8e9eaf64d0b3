/*
 * Gson model whose "data" array is read straight into a list of LocationSearchResult entries from
 * a city search.
 */
package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.weather4.LocationSearchResult;

public class WeatherCitySearchData {
    @SerializedName("data")
    @Expose
    public List<LocationSearchResult> results;
}
