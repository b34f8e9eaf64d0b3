/*
 * Reads online parameters from the ConfigStore singleton; init only creates that singleton, and a
 * missing key yields "".
 */
package oms.mmc.util;

import android.content.Context;

import config.ConfigStore;

/**
 * 在线参数的读取，值取自 ConfigStore；没有的参数为空串
 */
public class OnlineConfig {

    public static void init(Context context) {
        ConfigStore.getInstance();
    }

    public static String getValue(Context context, String key) {
        return ConfigStore.getInstance().getKey(context, key, "");
    }
}
