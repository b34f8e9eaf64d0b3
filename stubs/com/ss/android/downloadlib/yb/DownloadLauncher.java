package com.ss.android.downloadlib.yb;

import android.app.Activity;

/**
 * Stand-in for the Pangle download library's launcher of a downloaded app. No ad download exists
 * here, so nothing is launched.
 */
public class DownloadLauncher {

    public static void launch(Activity activity, String packageName, long id, String backupUrl, boolean jumpImmediately) {
    }

    public static void launch(Activity activity, String packageName, long id, boolean disableDialog) {
    }
}
