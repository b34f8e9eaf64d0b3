/*
 * Models one weather city that can be built empty, copied field by field, filled from a location,
 * or round-tripped through JSON. toJson writes each field under a snake_case key (cityId as
 * city_id), and toBean reads the same keys back into this instance. Keep the two methods in step
 * when a field is added.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.IJsonable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * 天气的城市：名字、城市编号、行政路径和经纬度。
 */
public class CityInfo implements IJsonable<CityInfo>, Serializable {

    public int id;
    public String city;
    public String cityId;
    public String path;
    public String code;
    public String country;
    public String province;
    public String district;
    public String lat;
    public String lon;

    public CityInfo() {
    }

    /**
     * Copies all ten fields one by one; a new field must be added here too, or copies will lose
     * it.
     */
    public CityInfo(CityInfo cityInfo) {
        id = cityInfo.id;
        city = cityInfo.city;
        cityId = cityInfo.cityId;
        path = cityInfo.path;
        code = cityInfo.code;
        country = cityInfo.country;
        province = cityInfo.province;
        district = cityInfo.district;
        lat = cityInfo.lat;
        lon = cityInfo.lon;
    }

    /**
     * 定位所在的城市，取自定位结果的 JSON 形式
     */
    public CityInfo(ILocation location) {
        // A null JSON from the location is replaced by an empty object, so the optString calls
        // below fall back to their defaults.
        JSONObject json = location.toJson();
        if (json == null) {
            json = new JSONObject();
        }
        city = json.optString("city", "");
        cityId = json.optString("city_id", "");
        province = json.optString("province", "");
        // The location's country_code key fills code; id stays 0, and path, country and district
        // stay null here.
        code = json.optString("country_code", "");
        // Coordinates come from the getters, not the JSON, and are kept as decimal strings, e.g.
        // 39.9 becomes "39.9".
        lat = String.valueOf(location.getLatitude());
        lon = String.valueOf(location.getLongitude());
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // putOpt skips null values, so unset fields are left out of the JSON instead of being
            // written as null.
            json.putOpt("city", city);
            json.putOpt("city_id", cityId);
            json.putOpt("path", path);
            json.putOpt("code", code);
            json.putOpt("country", country);
            json.putOpt("province", province);
            json.putOpt("district", district);
            json.putOpt("lat", lat);
            json.putOpt("lon", lon);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /**
     * 缺少的键为 ""；json 不合法时各项为空
     */
    @Override
    public CityInfo toBean(String s) {
        JSONObject json;
        try {
            // A parse failure falls back to an empty object, so every field takes its default
            // below.
            json = new JSONObject(s);
        } catch (Exception e) {
            json = new JSONObject();
        }
        // The instance itself is overwritten and returned, so calling toBean on an existing object
        // replaces all ten fields.
        id = json.optInt("id", 0);
        city = json.optString("city", "");
        cityId = json.optString("city_id", "");
        path = json.optString("path", "");
        code = json.optString("code", "");
        country = json.optString("country", "");
        province = json.optString("province", "");
        district = json.optString("district", "");
        lat = json.optString("lat", "");
        lon = json.optString("lon", "");
        return this;
    }

    /**
     * 有城市名的才是可用的城市（天气缓存按城市名存取）
     */
    public String getCity() {
        return city;
    }

    public boolean isValid() {
        return city != null && city.length() > 0;
    }

    @Override
    public String toString() {
        return "CityInfo{id=" + id + ", city='" + city + "', cityId='" + cityId + "', path='" + path + "'}";
    }
}
