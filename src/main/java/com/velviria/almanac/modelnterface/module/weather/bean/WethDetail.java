/*
 * Base for weather records tied to a city. It reads and writes the city id, city name and update
 * value under the JSON keys "city_id", "city" and "update_at". Its type parameter lets toBean hand
 * back the caller's own subclass type.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class WethDetail<T> extends AbsJsonable<T> {
    /**
     * 城市id
     */
    public int cityId;
    /**
     * 城市名称
     */
    public String city;
    /**
     * 更新时间
     */
    public long update;

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public long getUpdate() {
        return update;
    }

    public WethDetail() {
    }

    @Override public T toBean(String s) {
        JSONObject json = str2Json(s);
        // optInt and optLong return 0 for a missing or non-numeric "city_id" or "update_at".
        cityId = json.optInt("city_id");
        city = json.optString("city","");
        update = json.optLong("update_at");
        // The cast is unchecked, so T must be this object's class or a supertype of it. Otherwise
        // the ClassCastException appears where the caller uses the result, not here.
        return (T)this;
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "city_id", cityId);
        JsonUtils.optPut(json, "city", city);
        JsonUtils.optPut(json, "update_at", update);
        return json.toString();
    }

    @Override
    public String toString() {
        return "WethDetail{" +
                "cityId=" + cityId +
                ", city='" + city + '\'' +
                ", update='" + update + '\'' +
                '}';
    }
}
