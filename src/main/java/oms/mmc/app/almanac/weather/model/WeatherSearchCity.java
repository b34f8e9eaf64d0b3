/*
 * Gson model for one city in a city-search response. Unlike WeatherLocation, it also maps path.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherSearchCity {
    /*{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
    "timezone":"Asia/Shanghai","timezone_offset":"+08:00"}*/
    @SerializedName(value = "id")
    @Expose
    public String id;
    @SerializedName(value = "name")
    @Expose
    public String name;
    @SerializedName(value = "country")
    @Expose
    public String country;
    /**
     * Comma-separated place chain, such as city, province and country in the sample.
     */
    @SerializedName(value = "path")
    @Expose
    public String path;
    @SerializedName(value = "timezone")
    @Expose
    public String timezone;
    @SerializedName(value = "timezone_offset")
    @Expose
    public String timezone_offset;
}
