/*
 * URL-launch payload: parseModuleData fills the shared lock-screen fields through the base helper,
 * then reads url.
 */
package com.velviria.core.action.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锁屏后打开网址的信息：url 为要打开的网址，其余字段同 {@link BaseScreenLockInfo}
 */
public class UrlWithScreenLockInfo extends BaseScreenLockInfo {

    public String url;

    /**
     * @return 解析出的信息；json 无效时为 null
     */
    public static UrlWithScreenLockInfo parseModuleData(String json) {
        try {
            JSONObject object = new JSONObject(json);
            UrlWithScreenLockInfo info = new UrlWithScreenLockInfo();
            parseAndAddScreenLockData(info, object);
            // A missing url still yields an object, with url null; only a JSONException while
            // parsing gives null.
            info.url = object.optString("url", null);
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
