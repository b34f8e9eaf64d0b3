/*
 * Logs info messages under one fixed tag; null becomes the text null.
 */
package shared.core.logging.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "almanac";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
