/*
 * Gson model for one entry of the alarms array in an alarm response, with each field mapped
 * one-to-one to a JSON key and kept as a string.
 */
package oms.mmc.app.almanac.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/* {"results":[{"location":{"id":"WX4FBXXFKE4F","name":"北京","country":"CN","path":"北京,北京,中国",
"timezone":"Asia/Shanghai","timezone_offset":"+08:00"},"alarms":[]}]}
* */
public class WeatherAlarm {
    @SerializedName(value = "title")
    @Expose
    public String title;
    @SerializedName(value = "status")
    @Expose
    public String status;
    /**
     * level and status stay plain text, so any check on them compares strings.
     */
    @SerializedName(value = "level")
    @Expose
    public String level;
    @SerializedName(value = "description")
    @Expose
    public String description;
    @SerializedName(value = "type")
    @Expose
    public String type;
    /**
     * Publication time in its raw string form, unparsed.
     */
    @SerializedName(value = "pub_date")
    @Expose
    public String pub_date;
}
