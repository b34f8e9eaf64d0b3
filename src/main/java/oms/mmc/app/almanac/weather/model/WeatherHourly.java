/*
 * Gson model for one hour of an hourly forecast, with every value kept as a string.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherHourly {
    /*{"time": "2016-01-06T17:00:00+08:00", "text": "晴", "code": "0", "temperature": "7", "wind_direction": "南",
    "wind_speed": "2.07", "humidity": "28"},*/
    @SerializedName(value = "time")
    @Expose
    public String time;
    @SerializedName(value = "text")
    @Expose
    public String text;
    /**
     * Condition code that accompanies the text description, kept as a string.
     */
    @SerializedName(value = "code")
    @Expose
    public String code;
    @SerializedName(value = "temperature")
    @Expose
    public String temperature;
    @SerializedName(value = "wind_direction")
    @Expose
    public String wind_direction;
    @SerializedName(value = "wind_speed")
    @Expose
    public String wind_speed;
    @SerializedName(value = "humidity")
    @Expose
    public String humidity;
}
