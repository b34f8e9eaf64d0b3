/*
 * Gson model for a set of lifestyle indices, each read from the JSON key given in @SerializedName
 * into its own nested class. All eleven nested classes have the same two String fields, brief and
 * details, so they differ only in type and in the key that fills them. An index absent from the
 * JSON leaves its field null, so callers must check each one before reading brief or details.
 * @Expose on every field keeps them all when Gson is set to use only exposed fields.
 */
package app.weather4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LifeIndices {
    /**
     * The JSON key car_washing maps to a field of the same name. Only the type names drop the
     * underscore.
     */
    @Expose
    @SerializedName("dressing")
    public DressingIndex dressing;

    @Expose
    @SerializedName("car_washing")
    public CarWashingIndex car_washing;

    @Expose
    @SerializedName("flu")
    public FluIndex flu;

    @Expose
    @SerializedName("sport")
    public SportIndex sport;

    @Expose
    @SerializedName("travel")
    public TravelIndex travel;

    @Expose
    @SerializedName("uv")
    public UvIndex uv;

    @Expose
    @SerializedName("airing")
    public AiringIndex airing;

    @Expose
    @SerializedName("umbrella")
    public UmbrellaIndex umbrella;

    @Expose
    @SerializedName("makeup")
    public MakeupIndex makeup;

    @Expose
    @SerializedName("fishing")
    public FishingIndex fishing;

    @Expose
    @SerializedName("mood")
    public MoodIndex mood;

    /**
     * Like every index below, this has only brief and details, both Strings taken unchanged from
     * the JSON.
     */
    public static class CarWashingIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class DressingIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class FluIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class SportIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class TravelIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class UvIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class AiringIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class UmbrellaIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class MakeupIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    public static class FishingIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }

    /**
     * Adding a new index needs a class like these plus a field with its JSON key above.
     */
    public static class MoodIndex {
        @Expose
        @SerializedName("brief")
        public String brief;

        @Expose
        @SerializedName("details")
        public String details;
    }
}
