/*
 * Gson model for the suggestion object of a life-suggestion response, holding six advice
 * categories. Each category is its own nested class, and all six have the same shape: a short
 * brief label and a longer details sentence, both strings. WeatherSuggestion carries the same
 * brief and details pair as an immutable object.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherLifeSuggestion {
    /*{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国","timezone":"Asia/Shanghai","timezone_offset":"+08:00"},
     "suggestion":{"car_washing":{"brief":"不宜","details":"近期有雨，雨后洗车最干净，走过路过的就不要打招呼了"},"dressing":{"brief":"冷",
     "details":"建议着厚外套加毛衣等服装。"},"flu":{"brief":"较易发","details":"昼夜温差非常大，易感冒，请注意保暖！"},
     "sport":{"brief":"较适宜","details":"风稍大，戴上帽子运动吧"},
     "travel":{"brief":"适宜","details":"气候较宜人，温度也适中，适宜出行。"},
     "uv":{"brief":"最弱","details":"涂擦SPF大于8、PA+的防晒用品。"}},"last_update":"2015-11-11T17:30:00+08:00"}*/

    @SerializedName(value = "car_washing")
    @Expose
    public CarWashing car_washing;
    /**
     * Clothing advice; in the sample, brief is a one-word label and details a full sentence.
     */
    @SerializedName(value = "dressing")
    @Expose
    public Dressing dressing;
    @SerializedName(value = "flu")
    @Expose
    public Flu flu;
    @SerializedName(value = "sport")
    @Expose
    public Sport sport;
    @SerializedName(value = "travel")
    @Expose
    public Travel travel;
    /**
     * Maps the uv key. A category missing from the payload stays null, so readers must check each
     * field before using brief or details.
     */
    @SerializedName(value = "uv")
    @Expose
    public Uv uv;

    /**
     * The six nested classes are separate types with identical fields, so code that handles them
     * must name each one rather than share one type.
     */
    public static class Uv {
        @SerializedName(value = "brief")
        @Expose
        public String brief;
        @SerializedName(value = "details")
        @Expose
        public String details;
    }

    public static class Travel {
        @SerializedName(value = "brief")
        @Expose
        public String brief;
        @SerializedName(value = "details")
        @Expose
        public String details;
    }

    public static class Sport {
        @SerializedName(value = "brief")
        @Expose
        public String brief;
        @SerializedName(value = "details")
        @Expose
        public String details;
    }

    public static class Flu {
        @SerializedName(value = "brief")
        @Expose
        public String brief;
        @SerializedName(value = "details")
        @Expose
        public String details;
    }

    public static class Dressing {
        @SerializedName(value = "brief")
        @Expose
        public String brief;
        @SerializedName(value = "details")
        @Expose
        public String details;
    }

    /**
     * Maps the car_washing key through the field above.
     */
    public static class CarWashing {
        @SerializedName(value = "brief")
        @Expose
        public String brief;
        @SerializedName(value = "details")
        @Expose
        public String details;
    }


}
