/*
 * One day's sun times. In the sample, date is a yyyy-MM-dd string and sunrise and sunset are HH:mm
 * strings, all kept unparsed.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/* "sun":[{"date":"2016-01-06","sunrise":"07:18","sunset":"17:10"}]*/
public class WeatherSunsetSun {
    @SerializedName(value = "date")
    @Expose
    public String date;
    @SerializedName(value = "sunrise")
    @Expose
    public String sunrise;
    @SerializedName(value = "sunset")
    @Expose
    public String sunset;
}
