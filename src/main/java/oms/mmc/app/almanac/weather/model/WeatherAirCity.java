/*
 * Gson model for the city-wide block of an air-quality response. Every reading, numeric ones such
 * as aqi and pm25 included, stays a string and must be parsed before use.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherAirCity {
    @SerializedName(value = "aqi")
    @Expose
    public String aqi;
    @SerializedName(value = "co")
    @Expose
    public String co;
    /**
     * Kept as the raw timestamp string; nothing here parses it.
     */
    @SerializedName(value = "last_update")
    @Expose
    public String last_update;
    @SerializedName(value = "no2")
    @Expose
    public String no2;
    @SerializedName(value = "o3")
    @Expose
    public String o3;
    @SerializedName(value = "pm10")
    @Expose
    public String pm10;
    @SerializedName(value = "pm25")
    @Expose
    public String pm25;
    @SerializedName(value = "quality")
    @Expose
    public String quality;
    @SerializedName(value = "so2")
    @Expose
    public String so2;
}
