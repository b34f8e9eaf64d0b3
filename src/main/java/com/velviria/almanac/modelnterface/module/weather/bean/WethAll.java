/*
 * toBean first lets WethDetail read its own fields, then keeps the parsed source object and builds
 * current and airQuality from it. toJson starts from that source, then lays the detail keys and
 * the two sub-objects on top of it.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import org.json.JSONObject;

/**
 * 一个城市的全部天气数据：当前天气和空气质量。
 * 其他的键(twenty_four、five_day ...)原样保留，toJson 时一并写回。
 */
public class WethAll extends WethDetail<WethAll> {
    /**
     * 当前天气
     */
    public WethInfo current;
    /**
     * 空气质量，没有时为 null
     */
    public AirQuality airQuality;

    /**
     * Starts as an empty object, so toJson works before any toBean call.
     */
    private JSONObject source = new JSONObject();

    public WethAll() {
    }

    @Override public WethAll toBean(String s) {
        super.toBean(s);
        source = str2Json(s);
        // A missing current key is parsed as "{}" rather than skipped.
        current = new WethInfo().toBean(source.optString("current", "{}"));
        String airJson = source.optString("air_quality");
        // An absent or empty air_quality string gives a null airQuality, not an empty object.
        airQuality = airJson.length() == 0 ? null : new AirQuality().toBean(airJson);
        return this;
    }

    @Override
    public String toJson() {
        JSONObject json = str2Json(source.toString());
        JSONObject detail = str2Json(super.toJson());
        optPut(json, "city_id", detail.opt("city_id"));
        optPut(json, "city", detail.opt("city"));
        optPut(json, "update_at", detail.opt("update_at"));
        // When current or airQuality is null, whatever the source held under that key is kept.
        if (current != null) {
            optPut(json, "current", str2Json(current.toJson()));
        }
        if (airQuality != null) {
            optPut(json, "air_quality", str2Json(airQuality.toJson()));
        }
        return json.toString();
    }
}
