/*
 * Holds the lock-screen fields shared by several payloads. parseAndAddScreenLockData fills them in
 * place on an object the caller supplies, so the caller can read its own extra keys afterwards.
 */
package com.velviria.core.action.model;

import org.json.JSONObject;

/**
 * 锁屏配置的公共字段：actioncode 为跳转行为，imageurl 为锁屏图，importtype 为来源，isopen 为是否打开
 */
public class BaseScreenLockInfo {

    public int actionCode;
    public String imageUrl;
    public int importType;
    public boolean isOpen;

    public static void parseAndAddScreenLockData(BaseScreenLockInfo info, JSONObject object) {
        // Missing keys leave 0, null, 0 and false respectively.
        info.actionCode = object.optInt("actioncode");
        info.imageUrl = object.optString("imageurl", null);
        info.importType = object.optInt("importtype");
        info.isOpen = object.optBoolean("isopen");
    }
}
