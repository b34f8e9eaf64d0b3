package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of a search. path lists the regions from the country down, comma separated
 * (中国,北京,北京).
 */
public class LocationSearchResult {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("path")
    public String path;
}
