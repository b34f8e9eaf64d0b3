/*
 * Module-launch payload that adds the lock-screen image, source and open flag to ModuleInfo.
 * parseModuleData builds an instance, lets ModuleInfo.read parse the JSON, and returns the
 * instance only when read reports success.
 */
package com.velviria.core.action.model;

import org.json.JSONObject;

import model.ModuleInfo;

/**
 * 锁屏后打开应用内模块的信息：模块信息之外，imageurl 为锁屏图，importtype 为来源（推送或本地），
 * isopen 为是否打开。
 */
public class GoMoudleWithScreenLockInfo extends ModuleInfo {

    public String imageUrl;
    public int importType;
    public boolean isOpen;

    /**
     * @return 解析出的信息；json 无效或没有模块名时为 null
     */
    public static GoMoudleWithScreenLockInfo parseModuleData(String json) {
        GoMoudleWithScreenLockInfo info = new GoMoudleWithScreenLockInfo();
        return info.read(json) ? info : null;
    }

    @Override
    protected void readExtra(JSONObject object) {
        // Missing keys give null, 0 and false.
        imageUrl = object.optString("imageurl", null);
        importType = object.optInt("importtype");
        isOpen = object.optBoolean("isopen");
    }
}
