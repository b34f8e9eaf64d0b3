package com.quaralix.sdk;

import android.util.Log;

/**
 * Stand-in for the YoMore SDK's log (renamed com.quaralix.sdk): debug lines go to logcat only
 * when DEBUG is on.
 */
public class YoLog {

    public static boolean DEBUG = false;

    public static void d(Object... parts) {
        if (!DEBUG) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        Log.d("YoMore", builder.toString());
    }
}
