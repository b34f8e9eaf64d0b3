/*
 * Without a body every field stays null or 0, and without extra the map stays null; an absent
 * activity or url gives null.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Umeng push SDK's message: built from the JSON the push carries ("body" with
 * title, text, builder_id; "extra" with the app's own keys).
 */
public class UMessage {

    public String title;
    public String text;
    public int builder_id;
    public String activity;
    public String url;
    public Map<String, String> extra;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title");
            text = body.optString("text");
            builder_id = body.optInt("builder_id");
            activity = body.optString("activity", null);
            url = body.optString("url", null);
        }
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<String, String>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
