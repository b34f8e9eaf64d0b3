/*
 * Parses a response's data.lists array into FestivalsBody entries that are appended to lists.
 */
package com.velviria.almanac.base.algorithmic.modul;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 节日详情接口的应答：data.lists 中的各个节日
 */
public class FestivalsDetails {

    public List<FestivalsBody> lists = new ArrayList<>();

    /**
     * 解析失败时为 null
     */
    public FestivalsDetails toBean(String json) {
        try {
            JSONArray array = new JSONObject(json).getJSONObject("data").getJSONArray("lists");
            // Entries are appended, so a second call adds to the first. If a later entry fails,
            // the earlier ones stay in lists even though null is returned.
            for (int i = 0; i < array.length(); i++) {
                lists.add(new FestivalsBody().toBean(array.getJSONObject(i)));
            }
            return this;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
