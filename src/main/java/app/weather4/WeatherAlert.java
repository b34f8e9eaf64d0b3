/*
 * Gson model of one weather alert: type, title, level, description, status and publication date.
 * All are Strings taken unchanged from the JSON, and a missing key leaves null.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherAlert {
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("level")
    public String level;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("pub_date")
    public String pub_date;
}
