/*
 * Keeps a single lazily created SpUtil for the process; getInstance is synchronized, so two
 * threads making the first call still share one instance.
 */
package oms.mmc.util;

import app.util4.PrefsHelper;

/**
 * SharedPreferences 工具：存取方法见 PrefsHelper（按默认值的类型读取）
 */
public class SpUtil extends PrefsHelper {

    private static SpUtil sInstance;

    public static synchronized SpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtil();
        }
        return sInstance;
    }
}
