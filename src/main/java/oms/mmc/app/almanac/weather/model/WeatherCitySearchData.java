package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * City search results. Each entry also carries path, which WeatherLocation does not map.
 */
public class WeatherCitySearchData {
    /**
     * {"results": [{"id": "WX4FBXXFKE4F", "name": "北京", "country": "CN",
     * "path": "北京,北京,中国", "timezone": "Asia/Shanghai", "timezone_offset": "+08:00"}]}
     */
    @SerializedName(value = "results")
    @Expose
    public List<WeatherSearchCity> results;
}
