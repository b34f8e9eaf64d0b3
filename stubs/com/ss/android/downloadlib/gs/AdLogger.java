package com.ss.android.downloadlib.gs;

import android.util.Log;

/**
 * Stand-in for the Pangle download library's logger: writes to the Android log.
 */
public class AdLogger {

    private static final AdLogger INSTANCE = new AdLogger();

    public static AdLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.w("AdLogger", msg);
    }
}
