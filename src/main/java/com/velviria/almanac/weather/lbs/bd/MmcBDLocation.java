package com.velviria.almanac.weather.lbs.bd;

import com.baidu.location.BDLocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度定位的结果；缓存的 JSON 与 BaiduLocationProvider 读回时的键相同
 */
public class MmcBDLocation implements ILocation {

    private final double latitude;
    private final double longitude;
    private String province;
    private String city;
    private final String street;
    private String code;
    private String cityId;

    public MmcBDLocation(double latitude, double longitude, String province, String city, String street, String code, String cityId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.street = street;
        this.code = code;
        this.cityId = cityId;
    }

    public MmcBDLocation(BDLocation location) {
        this(location.getLatitude(), location.getLongitude(), location.getProvince(), location.getCity(),
                location.getStreet(), location.getCountryCode(), location.getCityCode());
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public boolean isValid() {
        return city != null && city.length() > 0;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 国家代码
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * 坐标不是数值（缓存里缺了）时为 null
     */
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("city_id", cityId);
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("province", province);
            json.put("city", city);
            json.put("street", street);
            json.put("country_code", code);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "MmcBDLocation{" + province + " " + city + " " + street + ", " + latitude + ":" + longitude + ", id=" + cityId + "}";
    }
}
