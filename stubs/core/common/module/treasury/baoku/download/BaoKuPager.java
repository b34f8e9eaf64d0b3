package core.common.module.treasury.baoku.download;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.velviria.almanac.util.res.InputStreamUtils;

import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;

/**
 * Stand-in for the treasury (宝库) SDK's pager, not served anywhere. It reads the app list of its
 * type from the store server page by page (GET {base}/baoku/list?type=&page=&size=, answered
 * {code, data: {list, has_next}}). The maker's store server can't be had: the base is the app's
 * server setting (system property almanac.api.base or ALMANAC_API_BASE, which the loopback server
 * answers); without it there is no store, the one page it reads holds nothing and the list shows
 * its empty view.
 */
public class BaoKuPager {

    private static final int PAGE_SIZE = 20;

    private final String type;
    private int page = 1;
    private boolean hasNext = true;
    private volatile boolean loading;

    public BaoKuPager(String type) {
        this.type = type;
    }

    /** The next page, read on a worker thread; null when there is none or the request fails. */
    public List<AppInfo> nextData() {
        String base = System.getProperty("almanac.api.base");
        if (base == null || base.isEmpty()) {
            base = System.getenv("ALMANAC_API_BASE");
        }
        if (base == null || base.isEmpty()) {
            hasNext = false;
            return null;
        }
        loading = true;
        try {
            URL url = new URL(base.replaceAll("/+$", "") + "/baoku/list?type=" + type + "&page=" + page + "&size=" + PAGE_SIZE);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    hasNext = false;
                    return null;
                }
                JSONObject data = new JSONObject(InputStreamUtils.toString(connection.getInputStream())).getJSONObject("data");
                JSONArray list = data.getJSONArray("list");
                List<AppInfo> infos = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject row = list.getJSONObject(i);
                    AppInfo info = new AppInfo();
                    info.setId(row.optString("app_id"));
                    info.setPluginName(row.optString("plugin_name"));
                    info.setIntroduceLink(row.optString("introduce_link"));
                    info.setIconUrl(row.optString("icon_url"));
                    info.setVersionCode(row.optLong("version_code"));
                    info.setVersionName(row.optString("version_name"));
                    info.setPackageName(row.optString("package_name"));
                    info.setPackageUrl(row.optString("package_url"));
                    info.setIntroduction1(row.optString("introduction1"));
                    infos.add(info);
                }
                hasNext = data.optBoolean("has_next");
                page++;
                return infos.isEmpty() ? null : infos;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            hasNext = false;
            return null;
        } finally {
            loading = false;
        }
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts again at the first page. */
    public void reload() {
        page = 1;
        hasNext = true;
    }
}
