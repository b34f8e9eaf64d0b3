/*
 * Gson model for a current-weather reply. The JSON array "data" becomes results, and each entry
 * holds a Location, the WeatherNow conditions and an update time string.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherResponse {
    @Expose
    @SerializedName("data")
    public List<WeatherEntry> results;

    public static class WeatherEntry {
        @Expose
        @SerializedName("location")
        public Location location;

        @Expose
        @SerializedName("now")
        public WeatherNow now;

        @Expose
        @SerializedName("last_update")
        public String last_update;
    }
}
