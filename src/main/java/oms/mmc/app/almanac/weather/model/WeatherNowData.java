package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current-weather response. Each result holds a location, the now object and its update time.
 */
public class WeatherNowData {
    /*{"results": [{"location": {"id": "WX4FBXXFKE4F", "name": "北京", "country": "CN", "path": "北京,北京,中国", "timezone": "Asia/Shanghai", "timezone_offset": "+08:00"},
    "now": {"text": "霾", "code": "53", "temperature": "21"}, "last_update": "2016-01-06T17:00:00+08:00"}]}*/
    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        /**
         * Null when the response has no now key.
         */
        @SerializedName(value = "now")
        @Expose
        public WeatherNow now;
        @SerializedName(value = "last_update")
        @Expose
        public String last_update;
    }

}
