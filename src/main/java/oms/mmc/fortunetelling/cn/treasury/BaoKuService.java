/*
 * Background service that owns one BaoKuDownloadManager and answers start requests. A bound client
 * reaches the manager through DownloadBinder, which goes through the lazy getDownloadManager2. A
 * started intent queues a download when its action is ACTION_DOWNLOAD. With any other action it
 * launches or installs an app named by its extras.
 */
package oms.mmc.fortunetelling.cn.treasury;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.File;

import appkit.base.feature.store.treasury.download.AppUtil;
import appkit.base.feature.store.treasury.download.BaoKuDownloadManager;
import appkit.base.util.StringUtil;

public class BaoKuService extends Service {

    public final static String ACTION_DOWNLOAD = "oms.mmc.fortunetelling.cn.treasury.action.download";

    public BaoKuDownloadManager downloadManager;

    public static class DownloadBinder extends Binder {

        public final BaoKuService service;

        public DownloadBinder(BaoKuService service) {
            this.service = service;
        }

        public BaoKuDownloadManager getDownloadManager() {
            return service.getDownloadManager2();
        }
    }

    /**
     * Creates the manager on first use and returns that same instance afterwards, whether reached
     * through the binder or through onStart.
     */
    public BaoKuDownloadManager getDownloadManager2() {
        if (downloadManager == null) {
            downloadManager = new BaoKuDownloadManager(this);
        }
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets a new binder, but all of them reach this service's single manager.
        return new DownloadBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) {
            // The manager is quit only when it has no download tasks left. With tasks pending it
            // is left running.
            if (downloadManager.getDownloadTaskSize() <= 0) {
                downloadManager.quit();
            }
        }
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action != null && action.equals(ACTION_DOWNLOAD)) {
            String url = intent.getStringExtra("url");
            String name = intent.getStringExtra("name");
            String title = intent.getStringExtra("title");
            String version = intent.getStringExtra("version");
            getDownloadManager2().addDownloadTask(url, name, title, version);
        } else {
            // Without the download action, the extras name a package and the app's launch intent
            // is preferred. The file at the "path" extra is offered for install only when no
            // launch intent exists and that file is present.
            final String packageName = intent.getStringExtra("package");
            if (StringUtil.isEmpty(packageName)) {
                return;
            }
            Intent i = AppUtil.getApplicationIntent(this, packageName);
            if (i == null) {
                String path = intent.getStringExtra("path");
                if (!StringUtil.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        i = AppUtil.getInstallApplicationIntent(this, file);
                    }
                }
            }
            // When neither intent can be built, the request is dropped without notice.
            if (i != null) {
                startActivity(i);
            }
        }
    }

}
