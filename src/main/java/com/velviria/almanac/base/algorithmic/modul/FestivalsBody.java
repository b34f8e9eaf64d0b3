/*
 * Holds one festival entry parsed from JSON. toBean overwrites the fields in place and returns
 * this for chaining.
 */
package com.velviria.almanac.base.algorithmic.modul;

import org.json.JSONObject;

/**
 * 节日详情中的一个节日：标题、内容(HTML)、图片、分享链接和本地节日库中的编号
 */
public class FestivalsBody {

    public String title = "";
    public String content = "";
    public String img = "";
    public String url = "";
    /**
     * 本地节日库中的节日编号
     */
    public int device_map_id;
    /**
     * 1 为列表中的广告行，其余为节日
     */
    public int viewType;
    public Extra extra = new Extra();

    /**
     * 服务端另带的信息；为空时标题用本地节日库中的节日名称
     */
    public static class Extra {
        public boolean isEmpty = true;
    }

    public FestivalsBody toBean(JSONObject json) {
        // Missing keys read as an empty string, or as 0 for device_map_id, so these fields never
        // become null here.
        title = json.optString("title");
        content = json.optString("content");
        img = json.optString("img");
        url = json.optString("url");
        device_map_id = json.optInt("device_map_id");
        JSONObject extraJson = json.optJSONObject("extra");
        // isEmpty is true when extra is missing, is not an object, or is an empty object.
        extra.isEmpty = extraJson == null || extraJson.length() == 0;
        return this;
    }
}
