/*
 * Gson model of one air-quality reading. Every field is a String exactly as sent, so values such
 * as aqi or pm25 must be parsed before any arithmetic. Absent keys stay null.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirQuality2 {
    @Expose
    @SerializedName("aqi")
    public String aqi;

    @Expose
    @SerializedName("pm25")
    public String pm25;

    @Expose
    @SerializedName("pm10")
    public String pm10;

    @Expose
    @SerializedName("so2")
    public String so2;

    @Expose
    @SerializedName("no2")
    public String no2;

    @Expose
    @SerializedName("co")
    public String co;

    @Expose
    @SerializedName("o3")
    public String o3;

    @Expose
    @SerializedName("quality")
    public String quality;

    @Expose
    @SerializedName("last_update")
    public String last_update;
}
