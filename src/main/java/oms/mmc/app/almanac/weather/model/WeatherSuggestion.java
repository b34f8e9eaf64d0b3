/*
 * Immutable brief and details pair, set once by the constructor and exposed only through getters.
 */
package oms.mmc.app.almanac.weather.model;

public class WeatherSuggestion {
    private String brief;
    private String details;

    public WeatherSuggestion(String brief, String details) {
        this.brief = brief;
        this.details = details;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
