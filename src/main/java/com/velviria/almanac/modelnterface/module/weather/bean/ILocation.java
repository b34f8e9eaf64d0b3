package com.velviria.almanac.modelnterface.module.weather.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 一次定位的结果
 */
public interface ILocation extends Serializable {

    /**
     * 定位结果的 JSON 形式(用于缓存和比较是否更新)
     */
    JSONObject toJson();

    /**
     * 经度
     */
    double getLongitude();

    /**
     * 纬度
     */
    double getLatitude();

    /**
     * 所在城市的名字
     */
    String getCity();

    /**
     * 是否定位到了城市
     */
    boolean isValid();
}
