/*
 * Top-level Gson model for a driving-restriction response, in which each result pairs a
 * WeatherLocation with one WeatherDrivieRestriction.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherDrivingData {
    //{"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
    //	"timezone":"Asia/Shanghai","timezone_offset":"+08:00"},
    //	"restriction":{"date":"2016-01-06","region":"北京","limits":[{"date":"周一","plates":["1和6"],"memo":""},
    // {"date":"周二","plates":["2和7"],"memo":""},{"date":"周三","plates":["3和8"],"memo":""},
    // {"date":"周四","plates":["4和9"],"memo":""},{"date":"周五","plates":["5和0"],"memo":""}],
    //"remarks":"","penalty":"为缓解城市交通、减少汽车尾气污染，本市对汽车(含公务车)实行尾号限行，每辆车每周限行一天，外地牌照车辆执行本市限行管理规定。"}}]}
    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        /**
         * A single object rather than a list, holding the region's whole weekly set of limits.
         */
        @SerializedName(value = "restriction")
        @Expose
        public WeatherDrivieRestriction restriction;
    }
}
