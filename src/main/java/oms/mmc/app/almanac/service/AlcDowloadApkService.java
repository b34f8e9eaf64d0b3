/*
 * Downloads an APK through the system DownloadManager and opens the package installer once it
 * finishes. Callers start it with the intent from buildIntent, and onStartCommand passes the name
 * and URL to startDownload. startDownload enqueues the request, records the download id in the
 * private "downloadfile" preferences and counts it in pendingCount. The completion receiver is
 * registered in onCreate and removed in onDestroy; it reacts only to ids found in those
 * preferences and stops the service when the count reaches zero.
 */
package oms.mmc.app.almanac.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import oms.mmc.app.almanac.R;
import oms.mmc.digest.DigestUtils;
import oms.mmc.util.LogUtil;

public class AlcDowloadApkService extends Service {
    private DownloadManager downloadManager;
    private SharedPreferences prefs;
    /**
     * Downloads enqueued by this instance that have not yet been handed to the installer; it lives
     * only in memory, so it starts at zero whenever the service is recreated.
     */
    private int pendingCount;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("downloadfile", MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered before any download is enqueued, so that the completion broadcasts of this
        // instance's downloads have a listener.
        registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // A null intent carries no name or URL, so nothing is downloaded for it.
            return START_REDELIVER_INTENT;
        }
        String name = intent.getStringExtra("ext_data");
        String downUrl = intent.getStringExtra("ext_data_1");
        startDownload(name, downUrl);
        return START_STICKY;
    }

    public static Intent buildIntent(Context ctx, String name, String downUrl) {
        Intent intent = new Intent(ctx, AlcDowloadApkService.class);
        intent.putExtra("ext_data", name);
        intent.putExtra("ext_data_1", downUrl);
        return intent;
    }

    public void startDownload(String name, String downUrl) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        }
        if (TextUtils.isEmpty(name)) {
            // A missing name falls back to a default label that is used only in the notification
            // description.
            name = "应用";
        }
        if (TextUtils.isEmpty(downUrl)) {
            stopSelf();
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downUrl));
            request.setAllowedOverRoaming(false);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            request.setTitle(getString(R.string.alc_download_tip_title));
            request.setDescription(getString(R.string.alc_download_app_name, name));
            request.setMimeType("application/vnd.android.package-archive");
            // The file name is the digest of the URL, so enqueuing the same URL twice targets the
            // same file name in the public download folder.
            request.setDestinationInExternalPublicDir("/download", DigestUtils.digest(downUrl) + ".apk");
            long id = downloadManager.enqueue(request);
            // Two keys are stored per download; for id 42 they are "42_file" for the file name and
            // "42" as the marker the receiver checks.
            prefs.edit().putString(id + "_file", DigestUtils.digest(downUrl) + ".apk").commit();
            prefs.edit().putBoolean(id + "", true).commit();
            pendingCount++;
        }
    }


    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires for every download that completes on the device; the marker lookup keeps this
            // service's own ids, and a missing id reads as -1, which has no marker unless one was
            // stored under "-1".
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (prefs.getBoolean(String.valueOf(id), false)) {
                LogUtil.info("[download] onReceive id:" + id);
                try {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // The stored name only has to be present; the installer is given the content
                    // Uri that DownloadManager reports for the id.
                    String filename = prefs.getString(String.valueOf(id) + "_file", null);
                    if (filename == null) {
                        LogUtil.error("[downlaod] path is null!");
                    } else {
                        Uri uri = ((DownloadManager) context.getSystemService(DOWNLOAD_SERVICE))
                                .getUriForDownloadedFile(id);
                        install.setDataAndType(
                                uri,
                                "application/vnd.android.package-archive");
                        // NEW_TASK is required to start an activity from a receiver context, and
                        // the read grant lets the installer open the content Uri.
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(install);
                        pendingCount--;
                        // pendingCount drops only after a successful hand-off, so a failed launch
                        // leaves the service running.
                        if (pendingCount <= 0) {
                            stopSelf();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }
}
