package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一天的天气预报。所有字段都是字符串: 日期如 "2016-01-06", 最高/最低温度如 "18"/"6",
 * 白天/夜间天气代码如 "53"/"18"。
 */
public class WeatherDaliy implements Serializable {

    @SerializedName("date")
    public String date;

    @SerializedName("text_day")
    public String text_day;

    @SerializedName("code_day")
    public String code_day;

    @SerializedName("text_night")
    public String text_night;

    @SerializedName("code_night")
    public String code_night;

    @SerializedName("high")
    public String high;

    @SerializedName("low")
    public String low;
}
