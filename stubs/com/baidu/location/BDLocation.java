package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result (the SDK is not served). The stand-in client never
 * gets a fix, so every result it hands out is a failed one: no coordinates, no address.
 */
public class BDLocation {

    /** The SDK's type of a failed location (no network, no GPS). */
    public static final int TypeServerError = 167;

    private final int locType;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locType == TypeServerError ? "location service not available" : "";
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }
}
