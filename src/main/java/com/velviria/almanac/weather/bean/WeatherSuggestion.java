/*
 * Holds one weather-page suggestion as a plain bean with a getter and a setter for each field.
 */
package com.velviria.almanac.weather.bean;

/**
 * 天气页的一条建议；type 为 1 时是运营位(带图片和跳转地址)
 */
public class WeatherSuggestion {
    private String brief;
    private String details;
    private String targetUrl;
    private String imageUrl;
    /**
     * As an int, this is 0 when never set, which differs from the operating-slot value 1.
     */
    private int type;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
