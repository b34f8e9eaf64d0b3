package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Air response. Each result holds a location, a city summary and per-station readings. In the
 * sample the city time is 18:00 while the stations report at 16:00, so read each last_update on
 * its own.
 */
public class WeatherAirNowData {
    /* {"results": [{"location": {"id": "WX4FBXXFKE4F", "name": "北京", "country": "CN", "path": "北京,北京,中国",
     * "timezone": "Asia/Shanghai", "timezone_offset": "+08:00"},
     * "air": {"city": {"aqi": "202", "pm25": "", "pm10": "", "so2": "65", "no2": "60", "o3": "62", "co": "1", "quality": "轻度污染",
     * "last_update": "2016-01-06T18:00:00+08:00"},
     * "stations": [{"station": "定陵", "latitude": "40.297016", "longitude": "116.224394",
     * "aqi": "116", "pm25": "110", "pm10": "136", "so2": "55", "no2": "71", "o3": "70", "co": "1",
     * "last_update": "2016-01-06T16:00:00+08:00"}, {"station": "菜市口", "latitude": "39.894641", "longitude": "116.369094",
     * "aqi": "211", "pm25": "204", "pm10": "231", "so2": "62", "no2": "39", "o3": "45", "co": "1",
     * "last_update": "2016-01-06T16:00:00+08:00"}, {"station": "海淀镇", "latitude": "39.939113", "longitude": "116.223702",
     * "aqi": "300", "pm25": "333", "pm10": "286", "so2": "65", "no2": "109", "o3": "54", "co": "2",
     * "last_update": "2016-01-06T16:00:00+08:00"}, {"station": "农展馆", "latitude": "39.943013", "longitude": "116.455304",
     * "aqi": "157", "pm25": "145", "pm10": "158", "so2": "36", "no2": "60", "o3": "63", "co": "1",
     * "last_update": "2016-01-06T16:00:00+08:00"}]}, "last_update": "2016-01-24T11:06:34+08:00"}]}*/
    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    /**
     * One entry per queried location. Any part missing from the response is left null by Gson.
     */
    public static class Results {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        @SerializedName(value = "air")
        @Expose
        public WeatherAir air;
        @SerializedName(value = "last_update")
        @Expose
        public String last_update;

        public static class WeatherAir {
            @SerializedName(value = "city")
            @Expose
            public WeatherAirCity city;
            /**
             * May be null or empty when the response has no station readings.
             */
            @SerializedName(value = "stations")
            @Expose
            public List<WeatherAirStations> stations;
        }
    }

}
