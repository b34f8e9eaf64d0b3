/*
 * Writes debug log messages under one fixed tag, through the single shared instance from
 * getInstance.
 */
package com.selbevia.midunovel.view.tools;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "FoxSdk";

    private static final LogUtils INSTANCE = new LogUtils();

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.d(TAG, msg);
    }
}
