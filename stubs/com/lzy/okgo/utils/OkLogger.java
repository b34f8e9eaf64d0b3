// Stand-in for OkGo 3.x (com.lzy.okgo.utils.OkLogger): OkGo's log of caught exceptions.
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkGo";

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w(TAG, t);
    }
}
