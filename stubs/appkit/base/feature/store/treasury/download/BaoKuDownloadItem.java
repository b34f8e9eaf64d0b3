package appkit.base.feature.store.treasury.download;

import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;

/**
 * Stand-in for the download row of the treasury (宝库) SDK's later version, not served anywhere:
 * an app with its state (0 not installed, 1 downloading, 2 waiting, 3 installed, 4 stopped).
 */
public class BaoKuDownloadItem {

    private final AppInfo appInfo;
    int state;
    boolean canUpdate;

    public BaoKuDownloadItem(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getState() {
        return state;
    }

    /** No download ever runs here, so there is no progress. */
    public int getProgress() {
        return 0;
    }

    /** Installed at an older version than the one listed. */
    public boolean isCanUpdate() {
        return canUpdate;
    }
}
