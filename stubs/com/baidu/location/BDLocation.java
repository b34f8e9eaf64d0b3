package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result (the SDK is not served): a network fix at the
 * host's place (its province, city and coordinates; no street, city code or country code), or a
 * failed location with no coordinates and no address.
 */
public class BDLocation {

    /** The SDK's type of a network (Wi-Fi or cell) fix. */
    public static final int TypeNetWorkLocation = 161;

    /** The SDK's type of a failed location (no network, no GPS). */
    public static final int TypeServerError = 167;

    private final int locType;
    private final String province;
    private final String city;
    private final double latitude;
    private final double longitude;

    BDLocation(int locType, String province, String city, double latitude, double longitude) {
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** A fix at a place written province,city,latitude,longitude; a failed location when there is none or it can't be read. */
    static BDLocation at(String place) {
        String[] parts = place == null ? new String[0] : place.split(",");
        if (parts.length == 4) {
            try {
                return new BDLocation(TypeNetWorkLocation, parts[0].trim(), parts[1].trim(),
                        Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim()));
            } catch (NumberFormatException e) {
                // not a place: no fix
            }
        }
        return new BDLocation(TypeServerError, null, null, 0, 0);
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locType == TypeServerError ? "location service not available" : "network location successful";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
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
