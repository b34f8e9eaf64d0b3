/*
 * Holds one pollutant's current, daily minimum and daily maximum values as strings. It maps to and
 * from a JSON object keyed "current", "min" and "max", and AirQuality keeps one per pollutant.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QualityItem extends AbsJsonable<QualityItem>{
    /**
     * 当前指标值
     */
    public String current;
    /**
     * 当日最小值
     */
    public String min;
    /**
     * 当日最大值
     */
    public String max;

    public QualityItem() {
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "current", current);
        JsonUtils.optPut(json, "min", min);
        JsonUtils.optPut(json, "max", max);
        return json.toString();
    }

    @Override
    public String toString() {
        return "QualityItem{" +
                "current='" + current + '\'' +
                ", min='" + min + '\'' +
                ", max='" + max + '\'' +
                '}';
    }


    @Override public QualityItem toBean(String s) {
        JSONObject json = str2Json(s);
        // Absent keys become empty strings, so a parsed item never holds null in these three
        // fields.
        current = json.optString("current", "");
        min = json.optString("min", "");
        max = json.optString("max", "");
        return this;
    }
}
