/*
 * Holds the text summary of an air-quality reading. It maps to and from a flat JSON object with
 * the keys "level", "influence", "suggest" and "aqi". AirQuality nests its JSON under the "mass"
 * key.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QualityDetail extends AbsJsonable<QualityDetail>{

    /**
     * 指标说明
     */
    public String level;
    /**
     * 指标影响
     */
    public String influence;
    /**
     * 指标的建议
     */
    public String suggest;
    /**
     * aqi 的指标值
     */
    public String max;
    /**
     * aqi 均值
     */
    public String aqi;

    public QualityDetail() {
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "level", level);
        JsonUtils.optPut(json, "influence", influence);
        JsonUtils.optPut(json, "suggest", suggest);
        JsonUtils.optPut(json, "aqi", aqi);
        return json.toString();
    }

    @Override
    public String toString() {
        return "QualityDetail{" +
                "level='" + level + '\'' +
                ", influence='" + influence + '\'' +
                ", suggest='" + suggest + '\'' +
                ", max='" + max + '\'' +
                ", aqi='" + aqi + '\'' +
                '}';
    }


    @Override public QualityDetail toBean(String s) {
        JSONObject json = str2Json(s);
        // Missing keys become empty strings rather than null, so these four fields can be shown or
        // concatenated without null checks after parsing. The method returns this, which lets
        // AirQuality call it right after construction.
        level = json.optString("level", "");
        influence = json.optString("influence", "");
        suggest = json.optString("suggest", "");
        aqi = json.optString("aqi", "");
        return this;
    }
}
