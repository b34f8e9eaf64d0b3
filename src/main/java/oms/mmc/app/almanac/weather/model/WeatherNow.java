/*
 * Gson model for the current-conditions object, with thirteen string fields. The sample payload
 * carries only text, code and temperature, so the other fields stay null whenever a response omits
 * them.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/* "now":{"text":"霾","code":"53","temperature":"21"},
* 	"daily":[{"date":"2016-01-06","text_day":"霾","code_day":"53","text_night":"霾","code_night":"18",
"high":"18","low":"6","precip":"","wind_direction":"南","wind_direction_degree":"180","wind_speed":"19.5",
"wind_scale":"3"},
* */
public class WeatherNow {
    @SerializedName(value = "text")
    @Expose
    public String text;
    @SerializedName(value = "code")
    @Expose
    public String code;
    /**
     * Kept as a string, so it must be parsed before any arithmetic, and it may be absent.
     */
    @SerializedName(value = "temperature")
    @Expose
    public String temperature;
    @SerializedName(value = "feels_like")
    @Expose
    public String feels_like;
    @SerializedName(value = "pressure")
    @Expose
    public String pressure;
    @SerializedName(value = "humidity")
    @Expose
    public String humidity;
    @SerializedName(value = "visibility")
    @Expose
    public String visibility;
    @SerializedName(value = "wind_direction")
    @Expose
    public String wind_direction;
    /**
     * Numeric bearing as text, next to the wind_direction label above.
     */
    @SerializedName(value = "wind_direction_degree")
    @Expose
    public String wind_direction_degree;
    @SerializedName(value = "wind_speed")
    @Expose
    public String wind_speed;
    /**
     * Wind scale as text, separate from the wind_speed value.
     */
    @SerializedName(value = "wind_scale")
    @Expose
    public String wind_scale;
    @SerializedName(value = "clouds")
    @Expose
    public String clouds;
    @SerializedName(value = "dew_point")
    @Expose
    public String dew_point;

    /**
     * Prints all thirteen fields in declaration order; null values appear as null inside the
     * quotes.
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
