package com.velviria.core.action.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锁屏后打开应用内模块的信息：modulename 为界面类名，data 为交给该界面的数据，imageurl 为锁屏图，
 * importtype 为来源（推送或本地），isopen 为是否打开。
 */
public class GoMoudleWithScreenLockInfo {

    public String moudleName;
    public String sendData;
    public String imageUrl;
    public int importType;
    public boolean isOpen;

    /**
     * @return 解析出的信息；json 无效或没有模块名时为 null
     */
    public static GoMoudleWithScreenLockInfo parseModuleData(String json) {
        try {
            JSONObject object = new JSONObject(json);
            GoMoudleWithScreenLockInfo info = new GoMoudleWithScreenLockInfo();
            info.moudleName = object.optString("modulename", null);
            info.sendData = object.optString("data", null);
            info.imageUrl = object.optString("imageurl", null);
            info.importType = object.optInt("importtype");
            info.isOpen = object.optBoolean("isopen");
            if (info.moudleName == null || info.moudleName.length() == 0) {
                return null;
            }
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
