/*
 * Gson model of sunrise and sunset for one date. All three values stay Strings as sent.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SunTimes {
    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("sunrise")
    public String sunrise;

    @Expose
    @SerializedName("sunset")
    public String sunset;
}
