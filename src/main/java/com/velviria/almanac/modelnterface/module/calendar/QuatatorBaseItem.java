/*
 * Holds an index and a haul string and converts them to and from a JSON object string, using the
 * keys "index" and "haul" in both directions.
 */
package com.velviria.almanac.modelnterface.module.calendar;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QuatatorBaseItem extends AbsJsonable<QuatatorBaseItem> {

    public String index;
    public String haul;

    @Override
    public QuatatorBaseItem toBean(String localsearch) {
        JSONObject json = str2Json(localsearch);

        // With org.json, a missing key gives an empty string, not null.
        this.index = json.optString("index");
        this.haul = json.optString("haul");

        return this;
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "index", index);
        JsonUtils.optPut(json, "haul", haul);

        return json.toString();
    }

    @Override
    public String toString() {
        return "QuatatorBaseItem{" +
                "index='" + index + '\'' +
                ", haul='" + haul + '\'' +
                '}';
    }
}
