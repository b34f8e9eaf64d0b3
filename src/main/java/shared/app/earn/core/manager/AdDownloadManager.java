/*
 * Downloads advertised APKs through the system DownloadManager and opens the installer when a
 * download finishes. downloadApp enqueues a request, maps the download id to the package name,
 * remembers the ad entity by package and registers one completion receiver. That receiver consumes
 * the id mapping, checks the status and, on success, marks the package downloaded and starts an
 * install intent. isDownloadAndInstall also needs installSuccess to have been called for the
 * package; clear unregisters the receiver and empties all four collections.
 */
package shared.app.earn.core.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tmsdk.module.ad.AdManager;
import com.tmsdk.module.ad.StyleAdEntity;
import com.velviria.makemoney.model.StyleAdEntityModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oms.mmc.util.ReceiverUtils;

/**
 * 下载任务的应用：交给系统下载，下载完成后打开安装；按包名记下已下载与已安装的
 */
public class AdDownloadManager {

    /**
     * Created lazily with double-checked locking; volatile keeps another thread from seeing a
     * half-built instance.
     */
    private static volatile AdDownloadManager instance;

    /** 下载中与下载过的广告，按包名 */
    private final Map<String, StyleAdEntity> adEntities = new HashMap<>();
    /** 系统下载的id对应的包名 */
    private final Map<Long, String> downloads = new HashMap<>();
    /**
     * Filled only by onDownloadComplete, for successful downloads; installed is filled only
     * through installSuccess and is never checked against the device.
     */
    private final Set<String> downloaded = new HashSet<>();
    private final Set<String> installed = new HashSet<>();
    /**
     * The context the receiver was registered on, kept so clear unregisters from that same
     * context. Both this and completeReceiver are null while no receiver is registered.
     */
    private Context receiverContext;
    private BroadcastReceiver completeReceiver;

    private AdDownloadManager() {
    }

    public static AdDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AdDownloadManager.class) {
                if (instance == null) {
                    instance = new AdDownloadManager();
                }
            }
        }
        return instance;
    }

    public AdManager getAdManager() {
        return AdHelper.getInstance().getAdManager();
    }

    /**
     * Copies the model's icon, titles, URLs and package name into a new StyleAdEntity and reuses
     * the entity overload.
     */
    public void downloadApp(Context context, StyleAdEntityModule adModule, ProgressBar progressBar, TextView progressTipView) {
        StyleAdEntity adEntity = new StyleAdEntity();
        adEntity.mIconUrl = adModule.getIconUrl();
        adEntity.mMainTitle = adModule.getMainTitle();
        adEntity.mSubTitle = adModule.getSubTitle();
        adEntity.mJumpUrl = adModule.getJumpUrl();
        adEntity.mDownloadUrl = adModule.getDownloadUrl();
        adEntity.mVideoUrl = adModule.getVideoUrl();
        adEntity.mPkgName = adModule.getmPkgName();
        downloadApp(context, adEntity, progressBar, progressTipView);
    }

    /**
     * 下载广告的应用；同一个包下载中时不再下载。progressBar、progressTipView 可为 null
     */
    public void downloadApp(Context context, StyleAdEntity adEntity, ProgressBar progressBar, TextView progressTipView) {
        // Only a package still mapped to a pending download id blocks a new request. The receiver
        // removes finished and failed ids, so the same package can be fetched again, and its
        // stored entity is then replaced.
        if (downloads.containsValue(adEntity.mPkgName)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file goes to the app's external Downloads directory as the package name plus .apk,
        // so repeat downloads of one package request the same file name.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(adEntity.mDownloadUrl))
                .setTitle(adEntity.mSubTitle)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, adEntity.mPkgName + ".apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long downloadId = manager.enqueue(request);
        // This id-to-package entry is how the receiver recognises its own downloads; broadcasts
        // for other ids find no entry and are ignored.
        downloads.put(downloadId, adEntity.mPkgName);
        adEntities.put(adEntity.mPkgName, adEntity);
        // Registered on the application context so the receiver is not tied to the calling screen;
        // only the first call registers.
        registerCompleteReceiver(context.getApplicationContext());
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
        if (progressTipView != null) {
            progressTipView.setText("正在下载");
        }
    }

    /**
     * 下载过的广告里包名为 packageName 的；没有时为 null
     */
    public StyleAdEntity findAdEntity(String packageName) {
        return adEntities.get(packageName);
    }

    public void installSuccess(String packageName) {
        installed.add(packageName);
    }

    /**
     * 应用经这里下载完成，并且已经安装
     */
    public boolean isDownloadAndInstall(String packageName) {
        return downloaded.contains(packageName) && installed.contains(packageName);
    }

    /**
     * 忘掉所有的下载，不再等下载完成
     */
    public void clear() {
        // Unregistering stops later completion broadcasts, and downloads is emptied as well, so a
        // download still running will not open the installer.
        if (completeReceiver != null) {
            receiverContext.unregisterReceiver(completeReceiver);
            completeReceiver = null;
            receiverContext = null;
        }
        adEntities.clear();
        downloads.clear();
        downloaded.clear();
        installed.clear();
    }

    private void registerCompleteReceiver(Context context) {
        if (completeReceiver != null) {
            return;
        }
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra gives -1, which matches no enqueued id; remove makes sure each
                // id is handled at most once.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                String packageName = downloads.remove(downloadId);
                if (packageName != null) {
                    onDownloadComplete(context, downloadId, packageName);
                }
            }
        };
        receiverContext = context;
        // sent by the system's download service
        ReceiverUtils.registerReceiver(context, completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), true);
    }

    /**
     * 下载成功的记为已下载，并打开安装；失败的可以再下载
     */
    private void onDownloadComplete(Context context, long downloadId, String packageName) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            // The status is read back because the broadcast also fires for failed downloads. A
            // missing row or a status other than successful returns without marking anything, and
            // the finally block still closes the cursor.
            if (cursor == null || !cursor.moveToFirst()
                    || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                return;
            }
            downloaded.add(packageName);
            Uri apkUri = manager.getUriForDownloadedFile(downloadId);
            if (apkUri != null) {
                // NEW_TASK is needed because this context is not an activity, and the read grant
                // lets the installer open the download's content URI. A null URI leaves the
                // package marked downloaded but opens no installer.
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(apkUri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
