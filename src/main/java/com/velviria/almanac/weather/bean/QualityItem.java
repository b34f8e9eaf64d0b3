/*
 * Holds current, min and max values as strings and converts them to and from a JSON object whose
 * keys match the field names.
 */
package com.velviria.almanac.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import almanac.appext.JsonUtils;

import org.json.JSONObject;

public class QualityItem extends AbsJsonable<QualityItem> {
    public  String current;
    public String min;
    public String max;



    @Override
    public String toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.optPut(object, "current", current);
        JsonUtils.optPut(object, "min", min);
        JsonUtils.optPut(object, "max", max);
        return object.toString();
    }

    @Override
    public String toString() {
        return "QualityItem{" +
                "current='" + current + '\'' +
                ", min='" + min + '\'' +
                ", max='" + max + '\'' +
                '}';
    }

    @Override
    public QualityItem toBean(String json) {
        JSONObject object = str2Json(json);
        // Missing keys become empty strings rather than leaving the earlier field values in place.
        this.current = object.optString("current", "");
        this.min = object.optString("min", "");
        this.max = object.optString("max", "");
        // Returns the receiver, so the call can be chained from a fresh instance.
        return this;
    }
}
