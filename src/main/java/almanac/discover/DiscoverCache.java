/*
 * Supplies the discovery list by first giving the caller whatever is available locally, which is a
 * serialized copy in the app cache directory or else the bundled default JSON asset. It then
 * refreshes the list over HTTP at most once an hour. getDiscoverData drives the flow: fetchRemote
 * sends the request, and a successful response goes to the caller and to any callers queued while
 * that request was pending. The list is then stored with writeCache and time-stamped. The static
 * isLoading flag and mLoadingCb list are shared by all callers, so calls made during a fetch join
 * it instead of starting another.
 */
package almanac.discover;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;
import app.navigation.AppLauncher;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import callback.BooleanCallback;
import net.garberix.ApiResult;
import http.HttpClient;
import app.net.gson.GsonResponseCallback;

import oms.mmc.util.AndroidVersionUtils;

public class DiscoverCache {
    /**
     * Set just before fetchRemote and cleared in the response's onFinish; while true, further
     * getDiscoverData calls only queue their callback.
     */
    public static boolean isLoading;
    /**
     * Callbacks that arrived during a fetch; created lazily, emptied after they are served, and
     * dropped by onDestory.
     */
    public static List<BooleanCallback<DiscoveryList>> mLoadingCb;

    public static List getCallbacks() {
        return mLoadingCb;
    }

    public static void setLoading(boolean loading) {
        isLoading = loading;
    }

    public static void saveCache(Context context, DiscoveryList data) {
        writeCache(context, data);
    }

    // =============================================
    //                    read/write
    // =============================================

    public static DiscoveryList loadCache(Context context) throws IOException, ClassNotFoundException {
        File file = new File(context.getCacheDir(), "discover_cache_data");
        // Returns null when no cache file exists; read and cast failures propagate to the caller.
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream is = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            is = new ObjectInputStream(fis);
            return (DiscoveryList) is.readObject();
        } finally {
            IoUtils.close(is);
        }
    }

    public static String loadDefaultData(Context context) throws IOException {
        return IoUtils.toString(context.getResources().getAssets().open("discover_def_data.json"));
    }

    public static void fetchRemote(Context context, GsonResponseCallback<DiscoveryList> callback, Object okTag) {
        HttpClient.<DiscoveryList>get("https://discover.example/api/v3/discover/assistant.json")
                .params("platform", AppLauncher.isGM(context) ? "gm" : "cn")
                .params("lang", LocaleManager.getLocaleParam(context))
                .execute(callback);
    }

    public static void writeCache(Context context, DiscoveryList data) {
        // Null or empty lists are never written, so an empty response cannot replace a usable
        // cache.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            return;
        }
        File file = new File(context.getCacheDir(), "discover_cache_data");
        ObjectOutputStream os = null;
        try {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                os = new ObjectOutputStream(fos);
                os.writeObject(data);
                os.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            IoUtils.close(os);
        }
    }

    public static void getDiscoverData(final Context context, final BooleanCallback<DiscoveryList> callback, Object okTag) {
        DiscoveryList cacheData = null;
        try {
            // A failure in either read is swallowed by the empty catch below, so the method still
            // goes on to the network step.
            cacheData = DiscoverCache.loadCache(context);
            if (cacheData != null && callback != null) {
                callback.onSuccess(cacheData);
            } else {
                String defaultJson = loadDefaultData(context);
                if (!TextUtils.isEmpty(defaultJson) && callback != null) {
                    cacheData = GsonUtils.fromJson(defaultJson, DiscoveryList.class);
                    callback.onSuccess(cacheData);
                }
            }
        } catch (Exception e) {
        }
        // While a fetch is pending the caller is only queued; it already received local data above
        // and gets the fetched list when that request succeeds.
        if (isLoading) {
            if (mLoadingCb == null) {
                mLoadingCb = new ArrayList<>();
            }
            if (callback != null) {
                mLoadingCb.add(callback);
            }
            return;
        }
        final DiscoveryList finalCacheData = cacheData;
        long currTime = System.currentTimeMillis();
        long discoverGet = AlmanacPreferences.getDiscoveryGetTime(context);
        // Timestamps are in seconds, as stored by setDiscoveryGetTime below. Example: stored 1000
        // and now 4,600,000 ms gives 4600 - 1000 = 3600, still within the hour, so no fetch runs;
        // one second later a fetch runs. With no local data at all, the age is ignored.
        if (finalCacheData != null && currTime / 1000 - discoverGet <= 60 * 60) {
            return;
        }
        if (!AndroidVersionUtils.isNetworkConnected(context)) {
            return;
        }
        // Set before the request starts so that calls arriving meanwhile queue up; onFinish clears
        // it.
        isLoading = true;
        fetchRemote(context, new GsonResponseCallback<DiscoveryList>() {
            @Override
            public void onFinish() {
                super.onFinish();
                DiscoverCache.setLoading(false);
            }

            @Override
            public void onCacheSuccess(ApiResult<DiscoveryList> data) {
                // A response served from the HTTP layer's cache is reported to the caller as
                // onError(null), not as data.
                super.onCacheSuccess(data);
                if (callback != null) {
                    callback.onError(null);
                }
            }

            @Override
            public void onSuccess(ApiResult<DiscoveryList> data) {
                super.onSuccess(data);
                if (data == null || data.body() == null) {
                    return;
                }
                DiscoveryList list = data.body();
                if (callback != null) {
                    // 数据未更新时不再回调
                    if (finalCacheData != null && list.getList() != null && list.getList().size() > 0)
                        if (finalCacheData.getLastUpdate() == list.getLastUpdate()) {
                            return;
                        }
                    callback.onSuccess(list);
                    // Queued callbacks are served only inside the callback != null branch, each
                    // with the same list, and the queue is cleared afterwards.
                    if (getCallbacks() != null && getCallbacks().size() > 0) {
                        int size = getCallbacks().size();
                        for (int i = 0; i < size; i++) {
                            ((BooleanCallback) getCallbacks().get(i)).onSuccess(list);
                        }
                        getCallbacks().clear();
                    }
                    // Stores the fetch time in seconds, which the one-hour check above compares
                    // against, then persists the list.
                    AlmanacPreferences.setDiscoveryGetTime(context, System.currentTimeMillis() / 1000);
                    saveCache(context, list);
                }
            }
        }, okTag);
    }

    /**
     * Only discards the queue; isLoading is left as it is, so a fetch that is still pending
     * finishes and resets it.
     */
    public static void onDestory() {
        if (mLoadingCb != null) {
            mLoadingCb = null;
        }
    }
}
