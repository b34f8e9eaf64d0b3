/*
 * Holds one air-quality reading and converts it to and from a JSON object. The reading has six
 * pollutant entries, each a QualityItem, plus one QualityDetail summary. The JSON keys are
 * "pm2.5", "pm10", "o3", "no2", "so2", "co" and "mass". toJson stores the JSON text of each part
 * that is set under its key. toBean reads those texts back through each part's own toBean. A
 * reading with neither pollutants nor a summary parses to null rather than to an empty object.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class AirQuality extends AbsJsonable<AirQuality>{
    /**
     * pm2.5 指标
     */
    public QualityItem pm25;
    /**
     * pm10 指标
     */
    public QualityItem pm10;
    /**
     * 臭氧 指标
     */
    public QualityItem o3;
    /**
     * 二氧化氮 指标
     */
    public QualityItem no2;
    /**
     * 二氧化硫 指标
     */
    public QualityItem so2;
    /**
     * 一氧化碳 指标
     */
    public QualityItem co;
    /**
     * AQI 指标
     */
    public QualityDetail mass;

    public AirQuality() {
    }

    @Override
    public String toJson() {
        // Null parts are skipped by the checks below, so an object with only pm10 set produces
        // just the "pm10" key.
        JSONObject json = new JSONObject();
        if (pm25 != null){
            JsonUtils.optPut(json, "pm2.5", pm25.toJson());
        }
        if (pm10 != null){
            JsonUtils.optPut(json, "pm10", pm10.toJson());
        }
        if (o3 != null){
            JsonUtils.optPut(json, "o3", o3.toJson());
        }
        if (no2 != null){
            JsonUtils.optPut(json, "no2", no2.toJson());
        }
        if (so2 != null){
            JsonUtils.optPut(json, "so2", so2.toJson());
        }
        if (co != null){
            JsonUtils.optPut(json, "co", co.toJson());
        }
        if (mass != null){
            JsonUtils.optPut(json, "mass", mass.toJson());
        }
        return json.toString();
    }

    @Override public String toString() {
        return "AirQuality{" +
                "pm25=" + pm25 +
                ", pm10=" + pm10 +
                ", o3=" + o3 +
                ", no2=" + no2 +
                ", so2=" + so2 +
                ", co=" + co +
                ", mass=" + mass +
                '}';
    }

    @Override public AirQuality toBean(String s) {
        JSONObject json = str2Json(s);
        // Records whether any pollutant key was found. It is consulted only when "mass" is
        // missing, to choose between returning this and returning null.
        boolean isAllEmpty = true;
        // optString gives an empty string for a missing key, so TextUtils.isEmpty skips that
        // pollutant and leaves its field as it was. Reusing an instance therefore keeps earlier
        // values for keys absent from the new input.
        String pm25Json = json.optString("pm2.5");
        if (!TextUtils.isEmpty(pm25Json)){
            pm25 = new QualityItem();
            pm25.toBean(pm25Json);
            isAllEmpty = false;
        }
        String pm10Json = json.optString("pm10");
        if (!TextUtils.isEmpty(pm10Json)){
            pm10 = new QualityItem();
            pm10.toBean(pm10Json);
            isAllEmpty = false;
        }
        String o3Json = json.optString("o3");
        if (!TextUtils.isEmpty(o3Json)){
            o3 = new QualityItem();
            o3.toBean(o3Json);
            isAllEmpty = false;
        }
        String no2Json = json.optString("no2");
        if (!TextUtils.isEmpty(no2Json)){
            no2 = new QualityItem();
            no2.toBean(no2Json);
            isAllEmpty = false;
        }
        String so2Json = json.optString("so2");
        if (!TextUtils.isEmpty(so2Json)){
            so2 = new QualityItem();
            so2.toBean(so2Json);
            isAllEmpty = false;
        }
        String coJson = json.optString("co");
        if (!TextUtils.isEmpty(coJson)){
            co = new QualityItem();
            co.toBean(coJson);
            isAllEmpty = false;
        }
        String massJson = json.optString("mass");
        if (!TextUtils.isEmpty(massJson)){
            mass = new QualityDetail();
            mass.toBean(massJson);
        }else {
            // Input {} returns null. Input {"mass": ...} alone returns this with every pollutant
            // null, because the summary by itself counts as data.
            if (isAllEmpty){
                return null;
            }
        }
        return this;
    }
}
