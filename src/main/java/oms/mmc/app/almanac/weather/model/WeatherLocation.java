/*
 * Gson model for the location object that heads each result in these weather responses,
 * implemented as Serializable so it can travel inside the daily-forecast models. The JSON path key
 * is not mapped here, so it is dropped, unlike in WeatherSearchCity.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherLocation implements Serializable {
    /* {"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国","timezone":"Asia/Shanghai",
    "timezone_offset":"+08:00"},
      每日数据：  "now":{"text":"霾","code":"53","temperature":"21"}
      效高:       "suggestion":{"car_washing":{"brief":"较适宜","details":"风稍大，戴上帽子运动吧"}
      逐日:      "daily":[{"date":"2016-01-06","text_day":"霾","code_day":"53","text_night":"霾","code_night":"18",
    "high":"18","low":"6","precip":"","wind_direction":"南","wind_direction_degree":"180","wind_speed":"19.5",
    "wind_scale":"3"},
      汽车：     "restriction":{"date":"2016-01-06","region":"北京","limits"
      预警天气：  "alarms":[]}]}
      日出日落：  "sun":[{"date":"2015-11-18","sunrise":"07:13","sunset":"17:02"}]
    * */
    @SerializedName(value = "id")
    @Expose
    public String id;
    @SerializedName(value = "name")
    @Expose
    public String name;
    @SerializedName(value = "country")
    @Expose
    public String country;
    @SerializedName(value = "timezone")
    @Expose
    public String timezone;
    /**
     * UTC offset as text such as "+08:00", kept beside the zone name.
     */
    @SerializedName(value = "timezone_offset")
    @Expose
    public String timezone_offset;

    /**
     * Builds a debug string of all five mapped fields; a missing value prints as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "WeatherLocation{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", country='" + country + '\'' +
                ", timezone='" + timezone + '\'' +
                ", timezone_offset='" + timezone_offset + '\'' +
                '}';
    }
}
