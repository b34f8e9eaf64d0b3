package core.common.module.treasury.baoku.download;

import java.util.List;

import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;

/**
 * Stand-in for the treasury (宝库) SDK's pager, not served anywhere. The app list comes from the
 * maker's store server, which can't be had: the one page it reads holds nothing, so the list stays
 * empty and shows its empty view.
 */
public class BaoKuPager {

    private final String type;
    private boolean read;

    public BaoKuPager(String type) {
        this.type = type;
    }

    /** The next page, read on a worker thread; null when there is none. */
    public List<AppInfo> nextData() {
        read = true;
        return null;
    }

    public boolean hasNext() {
        return !read;
    }

    public boolean isLoading() {
        return false;
    }

    /** Starts again at the first page. */
    public void reload() {
        read = false;
    }
}
