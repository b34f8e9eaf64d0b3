/*
 * Gson model of one hourly weather reading. All values, including temperature and humidity, are
 * Strings as sent, and any missing key leaves its field null.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HourlyWeather {
    @Expose
    @SerializedName("time")
    public String time;

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("temperature")
    public String temperature;

    @Expose
    @SerializedName("humidity")
    public String humidity;

    @Expose
    @SerializedName("wind_direction")
    public String wind_direction;

    @Expose
    @SerializedName("wind_speed")
    public String wind_speed;
}
