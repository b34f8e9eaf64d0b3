/*
 * Gson model for the restriction object of a driving-restriction response: region, per-day limits,
 * remarks and penalty text. The payload's own date key has no field here, so Gson drops it.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherDrivieRestriction {
    /*{"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
    "timezone":"Asia/Shanghai","timezone_offset":"+08:00"},"restriction":{"date":"2016-01-06","region":"北京",
    "limits":[{"date":"周一","plates":["1和6"],"memo":""},{"date":"周二","plates":["2和7"],"memo":""},{"date":"周三",
    "plates":["3和8"],"memo":""},{"date":"周四","plates":["4和9"],"memo":""},{"date":"周五","plates":["5和0"],"memo":""}],
    "remarks":"","penalty":"为缓解城市交通、减少汽车尾气污染，本市对汽车(含公务车)实行尾号限行，每辆车每周限行一天，外地牌照车辆执行本市限行管理规定。"}}]}*/
    @SerializedName(value = "region")
    @Expose
    public String region;
    /**
     * In the sample there is one entry per weekday, Monday to Friday.
     */
    @SerializedName(value = "limits")
    @Expose
    public List<Limits> limits;
    @SerializedName(value = "remarks")
    @Expose
    public String remarks;
    /**
     * Free-form explanatory text, kept as given.
     */
    @SerializedName(value = "penalty")
    @Expose
    public String penalty;

    /**
     * One day's rule. date holds a weekday label rather than a calendar date, and memo may be an
     * empty string.
     */
    public static class Limits {
        /*         {"date":"周一","plates":["1和6"],"memo":""},{"date":"周二","plates":["2和7"],"memo":""},{"date":"周三","plates":["3和8"],"memo":""},{"date":"周四","plates":["4和9"],"memo":""},{"date":"周五","plates":["5和0"],"memo":""}" */
        @SerializedName(value = "date")
        @Expose
        public String date;
        /**
         * Each string lists the plate end digits restricted that day, as one combined label such
         * as "1和6", not as separate numbers.
         */
        @SerializedName(value = "plates")
        @Expose
        public List<String> plates;
        @SerializedName(value = "memo")
        @Expose
        public String memo;
    }

}
