/*
 * Base class for IJsonable types that adds two lenient JSON helpers: one writes a key into an
 * object and one parses text into an object.
 */
package com.velviria.almanac.modelnterface.comment;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将实体转换为字符串，或将json字符串转换为实体
 *
 */
public abstract class AbsJsonable<T> implements IJsonable<T> {


    public JSONObject optPut(JSONObject json, String key, Object value) {
        try {
            // putOpt skips the write when the key or value is null, and a JSONException is
            // swallowed, so the same object comes back either way.
            json.putOpt(key, value);
        } catch (JSONException e) {
        }
        return json;
    }

    public JSONObject str2Json(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            LogUtil.w("[json] String to JsonObject err =>>" + e.getMessage());
        }
        // Bad input yields an empty object instead of an exception.
        return new JSONObject();
    }

}
