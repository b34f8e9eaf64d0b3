/*
 * Forwards tag and message unchanged to Android's Log.i.
 */
package com.velviria.core.log;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
