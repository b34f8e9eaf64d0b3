package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One forecast day. Every field is a string. Dates look like "2016-01-06", and temperatures such
 * as high "18" and low "6" need parsing.
 */
public class WeatherDaliy implements Serializable {
    /*{"date": "2016-01-06", "text_day": "霾", "code_day": "53", "text_night": "霾", "code_night": "18",
    "high": "18", "low": "6", "precip": "",
    "wind_direction": "南", "wind_direction_degree": "180", "wind_speed": "19.5", "wind_scale": "3"},
    {"date": "2016-01-07", "text_day": "多云", "code_day": "4", "text_night": "晴", "code_night": "2",
    "high": "20", "low": "8", "precip": "", "wind_direction": "南", "wind_direction_degree": "180", "wind_speed": "19.5",
    "wind_scale": "3"}, {"date": "2016-01-08", "text_day": "多云", "code_day": "4", "text_night": "多云",
    "code_night": "4", "high": "23", "low": "10", "precip": "", "wind_direction": "", "wind_direction_degree": "",
    "wind_speed": "15", "wind_scale": "2"}, {"date": "2016-01-09", "text_day": "晴", "code_day": "0", "text_night": "晴",
    "code_night": "2", "high": "25", "low": "11", "precip": "", "wind_direction": "南", "wind_direction_degree": "180",
    "wind_speed": "19.5", "wind_scale": "3"}, {"date": "2016-01-10", "text_day": "晴", "code_day": "0", "text_night": "晴",
    "code_night": "0", "high": "27", "low": "11", "precip": "", "wind_direction": "", "wind_direction_degree": "",
    "wind_speed": "15", "wind_scale": "2"}]}]}*/
    @SerializedName(value = "date")
    @Expose
    public String date;
    @SerializedName(value = "text_day")
    @Expose
    public String text_day;
    /**
     * Day and night weather codes are numeric strings, for example "53" and "18".
     */
    @SerializedName(value = "code_day")
    @Expose
    public String code_day;
    @SerializedName(value = "text_night")
    @Expose
    public String text_night;
    @SerializedName(value = "code_night")
    @Expose
    public String code_night;
    @SerializedName(value = "high")
    @Expose
    public String high;
    @SerializedName(value = "low")
    @Expose
    public String low;
    /**
     * Can be empty, as in every sample day.
     */
    @SerializedName(value = "precip")
    @Expose
    public String precip;
    /**
     * Direction and its degree can both be empty strings, as on 2016-01-08 in the sample, while
     * speed and scale are still filled.
     */
    @SerializedName(value = "wind_direction")
    @Expose
    public String wind_direction;
    @SerializedName(value = "wind_direction_degree")
    @Expose
    public String wind_direction_degree;
    @SerializedName(value = "wind_speed")
    @Expose
    public String wind_speed;
    @SerializedName(value = "wind_scale")
    @Expose
    public String wind_scale;
    @SerializedName(value = "humidity")
    @Expose
    public String humidity;
}
