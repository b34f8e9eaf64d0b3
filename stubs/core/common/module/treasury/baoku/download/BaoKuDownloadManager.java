package core.common.module.treasury.baoku.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the treasury (宝库) SDK's download manager, not served anywhere. It keeps the rows
 * and marks each as installed (and updatable) from the device's package list; it downloads
 * nothing, so a download request leaves a row as it was.
 */
public class BaoKuDownloadManager {

    public interface UpdateListener {
        void update();
    }

    private final Context context;
    private UpdateListener listener;
    private final List<BaoKuItemInfo> items = new ArrayList<>();

    public BaoKuDownloadManager(Context context, UpdateListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** The list the rows live in; the same object for the manager's whole life. */
    public List<BaoKuItemInfo> getBaoKuItemInfoList() {
        return items;
    }

    public void addBaoKuItemInfoList(List<BaoKuItemInfo> list) {
        items.addAll(list);
    }

    /** Sets each row's state from the installed packages. */
    public void setupDownloadBaokuItem(List<BaoKuItemInfo> list) {
        PackageManager pm = context.getPackageManager();
        for (BaoKuItemInfo item : list) {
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
    public void addDownloadTask(BaoKuItemInfo item) {
        notifyUpdate();
    }

    public void removeDownloadTask(BaoKuItemInfo item) {
        if (item.state == 1 || item.state == 2) {
            item.state = 0;
        }
        notifyUpdate();
    }

    private void notifyUpdate() {
        if (listener != null) {
            listener.update();
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        listener = null;
    }
}
