/*
 * Gson model for an air-quality reply. The JSON array "data" becomes results, and each entry pairs
 * a Location with air readings and an update time. Inside air, city is decoded as AirQuality2,
 * while stations is left as raw Objects with no typed fields.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirQualityResponse {
    @Expose
    @SerializedName("data")
    public List<AirQualityEntry> results;

    public static class AirQualityEntry {
        @Expose
        @SerializedName("location")
        public Location location;

        @Expose
        @SerializedName("air")
        public AirQualityDetail air;

        @Expose
        @SerializedName("last_update")
        public String last_update;

        public static class AirQualityDetail {
            @Expose
            @SerializedName("city")
            public AirQuality2 city;

            @Expose
            @SerializedName("stations")
            public List<Object> stations;
        }
    }
}
