package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The city that a weather or air-quality entry belongs to.
 */
public class Location {
    @Expose
    @SerializedName("name")
    public String name;
}
