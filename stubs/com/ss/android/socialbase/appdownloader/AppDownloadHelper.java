package com.ss.android.socialbase.appdownloader;

import android.app.Activity;

/**
 * Stand-in for the Pangle download library's app download helper: finishes a relay activity.
 */
public class AppDownloadHelper {

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
