/*
 * Top-level Gson model for a daily forecast response, in which each result pairs a WeatherLocation
 * with a list of WeatherDaliy days and a last_update string. Both levels implement Serializable,
 * as do WeatherLocation and WeatherDaliy, so a parsed response can go through Java serialization.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeatherDaliyData implements Serializable {
    /* {"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
    "timezone":"Asia/Shanghai","timezone_offset":"+08:00"},*/
    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    public static class Results implements Serializable {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        /**
         * One element per forecast day, in the order the response lists them.
         */
        @SerializedName(value = "daily")
        @Expose
        public List<WeatherDaliy> daily;
        @SerializedName(value = "last_update")
        @Expose
        public String last_update;
    }
}
