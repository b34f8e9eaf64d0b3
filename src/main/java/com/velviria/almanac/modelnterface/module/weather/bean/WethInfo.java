/*
 * Holds one weather entry (condition, temperatures, wind, humidity, time fields and two index
 * texts) and maps it to and from a flat JSON object. Several JSON keys differ from the field
 * names: id is "wth_id", name is "wth_name", tempCurrent is "temp", windDirec is "wind_direct" and
 * hourOfDay is "day_hour". toJson and toBean use the same key for each field. getTimestamp is the
 * one getter that changes its value before returning it.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class WethInfo extends AbsJsonable<WethInfo> {
    /**
     * 天气id
     */
    public String id;
    /**
     * 天气名称
     */
    public String name;
    /**
     * 当前温度
     */
    public int tempCurrent;
    /**
     * 最高温度
     */
    public int tempMax;
    /**
     * 最低温度
     */
    public int tempMin;
    /**
     * 风速
     */
    public String windSpeed;
    /**
     * 风向角度
     */
    public String windDirec;
    /**
     * 湿度
     */
    public String humidity;
    /**
     * 小时24制
     */
    public String hourOfDay;
    /**
     * 日期
     */
    public String day;
    /**
     * 体感温度
     */
    public String realFeel;
    /**
     * 日期时间戳
     */
    public int timestamp;
    /**
     * 指数
     */
    public String comfort;
    /**
     * 穿衣
     */
    public String dress;


    public WethInfo() {
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "wth_id", id);
        JsonUtils.optPut(json, "wth_name", name);
        JsonUtils.optPut(json, "temp", tempCurrent);
        JsonUtils.optPut(json, "temp_min", tempMin);
        JsonUtils.optPut(json, "temp_max", tempMax);
        JsonUtils.optPut(json, "wind_speed", windSpeed);
        JsonUtils.optPut(json, "wind_direct", windDirec);
        JsonUtils.optPut(json, "humidity", humidity);
        JsonUtils.optPut(json, "day_hour", hourOfDay);
        JsonUtils.optPut(json, "realFeel", realFeel);
        JsonUtils.optPut(json, "day", day);
        JsonUtils.optPut(json, "timestamp", timestamp);
        JsonUtils.optPut(json, "comfort", comfort);
        JsonUtils.optPut(json, "dress", dress);
        return json.toString();
    }

    public String getComfort() {
        return comfort;
    }

    public String getDay() {
        return day;
    }

    public String getDress() {
        return dress;
    }

    public String getHourOfDay() {
        return hourOfDay;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRealFeel() {
        return realFeel;
    }

    public int getTempCurrent() {
        return tempCurrent;
    }

    public int getTempMax() {
        return tempMax;
    }

    public int getTempMin() {
        return tempMin;
    }

    public long getTimestamp() {
        // Turns the stored int into a long by appending three zeros to its decimal text, which
        // scales it by 1000. For example, 1500 becomes "1500000", which parses to 1500000, and -5
        // becomes -5000. Zero becomes "0000", which parses to 0.
        return Long.valueOf(String.valueOf(timestamp) + "000");
    }

    public String getWindDirec() {
        return windDirec;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    @Override
    public String toString() {
        return "WethInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", tempCurrent='" + tempCurrent + '\'' +
                ", tempMax='" + tempMax + '\'' +
                ", tempMin='" + tempMin + '\'' +
                ", windSpeed='" + windSpeed + '\'' +
                ", windDirec='" + windDirec + '\'' +
                ", humidity='" + humidity + '\'' +
                ", hourOfDay='" + hourOfDay + '\'' +
                ", realFeel='" + realFeel + '\'' +
                ", day='" + day + '\'' +
                ", comfort='" + comfort + '\'' +
                ", dress='" + dress + '\'' +
                '}';
    }

    @Override public WethInfo toBean(String s) {
        JSONObject json = str2Json(s);
        // Every string field falls back to an empty string when its key is absent, so none of them
        // is null after parsing.
        id = json.optString("wth_id", "");
        name = json.optString("wth_name", "");
        // org.json's optInt turns a numeric string such as "25" into 25 and gives 0 for a missing
        // or unparsable value. A real 0 degrees therefore looks the same as an absent temperature.
        tempCurrent = json.optInt("temp");
        tempMin = json.optInt("temp_min");
        tempMax = json.optInt("temp_max");
        windSpeed = json.optString("wind_speed", "");
        windDirec = json.optString("wind_direct", "");
        humidity = json.optString("humidity", "");
        hourOfDay = json.optString("day_hour", "");
        realFeel = json.optString("realFeel", "");
        day = json.optString("day", "");
        // An absent or unparsable "timestamp" leaves 0, and getTimestamp then returns 0.
        timestamp = json.optInt("timestamp", 0);
        comfort = json.optString("comfort", "");
        dress = json.optString("dress", "");
        return this;
    }
}
