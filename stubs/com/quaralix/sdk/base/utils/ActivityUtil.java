package com.quaralix.sdk.base.utils;

import android.app.Activity;

/**
 * Stand-in for the YoMore SDK's activity helper (renamed com.quaralix.sdk).
 */
public class ActivityUtil {

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
