package appkit.base.feature.store.treasury.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the download manager of the treasury (宝库) SDK that BaoKuService holds, not served
 * anywhere. It hands each apk to the system download manager and counts the downloads it started
 * that are still pending or running.
 */
public class BaoKuDownloadManager {

    private final Context context;
    private final List<Long> downloadIds = new ArrayList<>();

    public BaoKuDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** An address that is not http(s) starts nothing. */
    public void addDownloadTask(String url, String name, String title, String version) {
        DownloadManager manager = manager();
        if (manager == null || TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, null, name + "_" + version + ".apk");
        synchronized (downloadIds) {
            downloadIds.add(manager.enqueue(request));
        }
    }

    /** The downloads started here that are still pending, running or paused. */
    public int getDownloadTaskSize() {
        DownloadManager manager = manager();
        long[] ids;
        synchronized (downloadIds) {
            ids = new long[downloadIds.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = downloadIds.get(i);
            }
        }
        if (manager == null || ids.length == 0) {
            return 0;
        }
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(ids)
                .setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED);
        try (Cursor cursor = manager.query(query)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    /** Forgets the downloads started here; the system goes on with any still running. */
    public void quit() {
        synchronized (downloadIds) {
            downloadIds.clear();
        }
    }

    private DownloadManager manager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
