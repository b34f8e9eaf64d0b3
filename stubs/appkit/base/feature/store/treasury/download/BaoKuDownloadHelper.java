package appkit.base.feature.store.treasury.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the download helper of the treasury (宝库) SDK's later version, not served anywhere.
 * It marks each row as installed (and updatable) from the device's package list and downloads
 * nothing, so a download request leaves a row as it was.
 */
public class BaoKuDownloadHelper {

    public interface Callback {
        void update();
    }

    private final Context context;
    private Callback callback;
    private final List<BaoKuDownloadItem> items = new ArrayList<>();

    public BaoKuDownloadHelper(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void addBaoKuItemInfoList(List<BaoKuDownloadItem> list) {
        items.addAll(list);
    }

    /** Sets each row's state from the installed packages. */
    public void setupDownloadBaokuItem(List<BaoKuDownloadItem> list) {
        PackageManager pm = context.getPackageManager();
        for (BaoKuDownloadItem item : list) {
            item.state = 0;
            item.canUpdate = false;
            try {
                PackageInfo info = pm.getPackageInfo(item.getAppInfo().getPackageName(), 0);
                item.state = 3;
                item.canUpdate = info.getLongVersionCode() < item.getAppInfo().getVersionCode();
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                // not installed
            }
        }
    }

    /** No download service here: the row stays as it is. */
    public void addDownloadTask(BaoKuDownloadItem item) {
        notifyUpdate();
    }

    public void removeDownloadTask(BaoKuDownloadItem item) {
        if (item.state == 1 || item.state == 2) {
            item.state = 0;
        }
        notifyUpdate();
    }

    private void notifyUpdate() {
        if (callback != null) {
            callback.update();
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        callback = null;
    }
}
