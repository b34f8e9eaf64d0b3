/*
 * Opens the Android package installer when a download finishes, but only for the download whose id
 * matches the id stored in the preferences returned by BackAdHelper.getSp. Completions of any
 * other download are ignored.
 */
package com.velviria.almanac.main.dailog;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.common.core.main.backad.BackAdHelper;

public class BackAdBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing extra reads as -1, while an unset preference reads as 0, so an intent
            // without an id does not match an empty preference.
            long completeDownloadId = intent.getLongExtra("extra_download_id", -1);
            if (BackAdHelper.getSp(context).getLong("main_back_ad_app_download_id", 0) == completeDownloadId) {
                try {
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(downloadManager.getUriForDownloadedFile(completeDownloadId), "application/vnd.android.package-archive");
                    // NEW_TASK is needed because a receiver's context is not an activity, and the
                    // read grant lets the installer open the download's content URI.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(i);
                } catch (Exception e) {
                    Log.w("BackAdBroadcastReceiver", "Failed to start package install", e);
                }
            }
        }
    }
}
