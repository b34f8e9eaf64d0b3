/*
 * Gson model of current conditions, read into String fields from the JSON keys given in
 * @SerializedName. Numeric readings such as temperature, pressure and wind_direction_degree are
 * not parsed, so callers convert them as needed. A key absent from the JSON leaves its field null.
 * toString lists every field for logging and debugging.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherNow {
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
    @SerializedName("feels_like")
    public String feels_like;

    @Expose
    @SerializedName("pressure")
    public String pressure;

    @Expose
    @SerializedName("humidity")
    public String humidity;

    @Expose
    @SerializedName("visibility")
    public String visibility;

    @Expose
    @SerializedName("wind_direction")
    public String wind_direction;

    @Expose
    @SerializedName("wind_direction_degree")
    public String wind_direction_degree;

    @Expose
    @SerializedName("wind_speed")
    public String wind_speed;

    @Expose
    @SerializedName("wind_scale")
    public String wind_scale;

    @Expose
    @SerializedName("clouds")
    public String clouds;

    @Expose
    @SerializedName("dew_point")
    public String dew_point;

    /**
     * Wraps each value in single quotes. A null field prints as 'null', so a missing value looks
     * the same as the text null, for example text='null'.
     */
    @Override
    public String toString() {
        return "WeatherNow{" +
                "text='" + text + '\'' +
                ", code='" + code + '\'' +
                ", temperature='" + temperature + '\'' +
                ", feels_like='" + feels_like + '\'' +
                ", pressure='" + pressure + '\'' +
                ", humidity='" + humidity + '\'' +
                ", visibility='" + visibility + '\'' +
                ", wind_direction='" + wind_direction + '\'' +
                ", wind_direction_degree='" + wind_direction_degree + '\'' +
                ", wind_speed='" + wind_speed + '\'' +
                ", wind_scale='" + wind_scale + '\'' +
                ", clouds='" + clouds + '\'' +
                ", dew_point='" + dew_point + '\'' +
                '}';
    }
}
