package com.bytedance.sdk.component.utils;

import android.util.Log;

/**
 * Stand-in for the Pangle (CSJ) SDK's logger: writes to the Android log.
 */
public class Logger {

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
