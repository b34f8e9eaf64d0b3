/*
 * Top-level Gson model for a sunrise and sunset response, in which each result pairs a
 * WeatherLocation with a list of WeatherSunsetSun days.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherSunsetData {
    /* {"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
    "timezone":"Asia/Shanghai","timezone_offset":"+08:00"},
    "sun":[{"date":"2016-01-06","sunrise":"07:18","sunset":"17:10"}]}]}*/

    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        /**
         * One element per date returned, in response order.
         */
        @SerializedName(value = "sun")
        @Expose
        public List<WeatherSunsetSun> sun;
    }
}
