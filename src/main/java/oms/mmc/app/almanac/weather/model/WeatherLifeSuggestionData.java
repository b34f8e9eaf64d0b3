/*
 * Top-level Gson model for a life-suggestion response, in which each result pairs a
 * WeatherLocation with a WeatherLifeSuggestion and a last_update string.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherLifeSuggestionData {
    /*{"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国","timezone":"Asia/Shanghai","timezone_offset":"+08:00"},
     * "suggestion":{"car_washing":{"brief":"不宜","details":"近期有雨，雨后洗车最干净，走过路过的就不要打招呼了"},
     * "dressing":{"brief":"冷","details":"建议着厚外套加毛衣等服装。"},"flu":{"brief":"较易发","details":"昼夜温差非常大，易感冒，请注意保暖！"},"sport":{"brief":"较适宜","details":"风稍大，戴上帽子运动吧"},
     * "travel":{"brief":"适宜","details":"气候较宜人，温度也适中，适宜出行。"},
     * "uv":{"brief":"最弱","details":"涂擦SPF大于8、PA+的防晒用品。"}},"last_update":"2015-11-11T17:30:00+08:00"}]}*/
    @SerializedName(value = "results")
    @Expose
    public List<Results> results;

    public static class Results {
        @SerializedName(value = "location")
        @Expose
        public WeatherLocation location;
        /**
         * Takes the whole suggestion object, with all six categories parsed into the nested
         * classes of WeatherLifeSuggestion.
         */
        @SerializedName(value = "suggestion")
        @Expose
        public WeatherLifeSuggestion suggestion;
        /**
         * Time of the server's last update in raw string form, unparsed.
         */
        @SerializedName(value = "last_update")
        @Expose
        public String last_update;
    }
}
