package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
public class WeatherAirStations {
    /**
     * Readings from one monitoring station, all as strings.
     */
    @SerializedName(value = "station")
    @Expose
    public String station;
    /**
     * Coordinates are decimal-degree strings such as "40.297016" and must be parsed before any
     * math.
     */
    @SerializedName(value = "latitude")
    @Expose
    public String latitude;
    @SerializedName(value = "longitude")
    @Expose
    public String longitude;
    @SerializedName(value = "aqi")
    @Expose
    public String aqi;
    @SerializedName(value = "pm25")
    @Expose
    public String pm25;
    @SerializedName(value = "pm10")
    @Expose
    public String pm10;
    @SerializedName(value = "so2")
    @Expose
    public String so2;
    @SerializedName(value = "no2")
    @Expose
    public String no2;
    @SerializedName(value = "o3")
    @Expose
    public String o3;
    @SerializedName(value = "co")
    @Expose
    public String co;
    /**
     * An ISO 8601 time with offset, such as "2016-01-06T16:00:00+08:00". It can differ from the
     * city-level time.
     */
    @SerializedName(value = "last_update")
    @Expose
    public String last_update;
}
