package com.melvilia.ad.sdk.utis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Stand-in for the ad SDK's app download (com.melvilia.ad.sdk.utis.AppDownloadUtils): hands the
 * download address to the browser; the SDK's own downloader and its listener are not here.
 */
public class AppDownloadUtils {

    public static void downloadApp(Activity activity, String downloadUrl, String packageName, Object listener) {
        if (activity == null || TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
