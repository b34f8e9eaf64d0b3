/*
 * Converts a city entry (name, id, minimum and maximum temperature, and a location flag) to a JSON
 * string and reads it back. It uses keys prefixed with city_, such as city_id and city_name.
 * toJson and toBean must use the same keys for a round trip to restore every field.
 */
package com.velviria.almanac.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class CityManagerItem extends AbsJsonable<CityManagerItem> {
    public String city;
    public int temMin;
    public int temMax;
    public boolean isLocation;
    public int id;
    @Override
    public String toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.optPut(object, "city_id", id);
        JsonUtils.optPut(object, "city_name", city);
        JsonUtils.optPut(object, "city_tem_min", temMin);
        JsonUtils.optPut(object, "city_tem_max", temMax);
        JsonUtils.optPut(object, "city_location", isLocation);
       return object.toString();
    }

    @Override
    public String toString() {
        return "CityManagerItem{" +
                "city='" + city + '\'' +
                ", temMin=" + temMin +
                ", temMax=" + temMax +
                ", isLocation=" + isLocation +
                ", id=" + id +
                '}';
    }

    @Override
    public CityManagerItem toBean(String json) {
        // str2Json is inherited from AbsJsonable; absent keys fall back to 0, an empty string or
        // false through the opt getters, so a partial object still yields a bean.
        JSONObject object = str2Json(json);
        this.id = object.optInt("city_id");
        this.city = object.optString("city_name", "") ;
        this.temMin = object.optInt("city_tem_min");
        this.temMax = object.optInt("city_tem_max");
        this.isLocation = object.optBoolean("city_location", false);
        // Fills and returns this same instance, so toBean overwrites the receiver's fields rather
        // than creating a new object.
        return this;
    }
}
