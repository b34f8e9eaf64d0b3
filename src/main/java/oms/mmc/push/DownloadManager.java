/*
 * Queues an APK download with the system DownloadManager and returns its id, or -1.
 */
package oms.mmc.push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 推荐应用的下载：交给系统下载管理器，下载时显示通知，文件名为应用名加版本号。
 */
public class DownloadManager {

    private final Context context;

    public DownloadManager(Context context) {
        // Keeps the application context, which outlives any Activity passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * @return 下载任务的 id；地址无效时为 -1
     */
    public long addDownloadTask(String url, String appName, String title, String version) {
        // Both http and https pass the prefix check; null, empty or other schemes return -1
        // without queuing.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return -1;
        }
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved in the root of the app's external files directory; for example appName Foo and
        // version 2.1 give Foo_2.1.apk.
        request.setDestinationInExternalFilesDir(context, null, appName + "_" + version + ".apk");
        android.app.DownloadManager manager =
                (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager == null ? -1 : manager.enqueue(request);
    }
}
