/*
 * Top-level Gson model for an hourly forecast response, in which each result pairs a
 * WeatherLocation with its WeatherHourly list.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherHoursData {
    /* {"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
    "timezone":"Asia/Shanghai","timezone_offset":"+08:00"},*/
    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        /**
         * One element per forecast hour, in response order.
         */
        @SerializedName(value = "hourly")
        @Expose
        public List<WeatherHourly> hourly;
    }
}
