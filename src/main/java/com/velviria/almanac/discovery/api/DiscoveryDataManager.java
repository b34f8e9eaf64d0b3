/*
 * Supplies the discovery list to callers, first from local data and then, when needed, from the
 * network. A call hands the listener the serialized copy in the app cache directory if it can be
 * read, otherwise the bundled JSON asset, and may then start one HTTP fetch through OkGo. The
 * static isReq flag and the listeners queue are shared across calls, so callers arriving during a
 * fetch are queued instead of starting another one. A fetched list is delivered, time-stamped in
 * preferences in seconds and written back to the cache file, and onFinish resets the flag and
 * queue.
 */
package com.velviria.almanac.discovery.api;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import net.garberix.ApiResult;
import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;
import com.velviria.almanac.util.alc.GmUtil;
import com.velviria.almanac.util.alc.LocaleUtil;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.IoUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;

import http.JsonCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.AndroidVersionUtils;

import listener.DataListener;

public class DiscoveryDataManager {
    /**
     * True from the start of a fetch until its onFinish; while true, new calls get local data only
     * and are queued.
     */
    private static boolean isReq = false;
    /**
     * Created on first use, cleared after delivery and in onFinish, and set to null by onDestory.
     */
    private static List<DataListener<DiscoveryList>> listeners;

    public static List getListeners() {
        return listeners;
    }

    public static void setIsReq(boolean isReq) {
        DiscoveryDataManager.isReq = isReq;
    }

    /**
     * 将数据写入本地缓存
     */
    public static void saveCache(Context context, DiscoveryList discoveryList) {
        saveCacheToDisk(context, discoveryList);
    }

    /**
     * 获取发现列表数据
     */
    public static void getDiscoverData(final Context context, final DataListener<DiscoveryList> listener, Object tag) {
        // Keeps the local result so it can later decide whether a fetch is needed and be compared
        // with the fetched lastUpdate.
        DiscoveryList data = null;
        try {
            // 1. 读取缓存
            try {
                // An unreadable or incompatible cache file counts as no cache, so the asset is
                // used instead.
                data = loadCacheFromDisk(context);
            } catch (Exception e) {
                data = null;
            }
            if (data != null && listener != null) {
                listener.onSuccess(data);
            } else {
                // The asset is parsed only when a listener exists, so with a null listener data
                // stays null and a fetch is not held back by the age check.
                String response = loadDefault(context);
                if (!TextUtils.isEmpty(response) && listener != null) {
                    data = GsonUtils.fromJson(response, DiscoveryList.class);
                    listener.onSuccess(data);
                }

            }
        } catch (Exception e) {
            //ig
        }
        // A fetch is already running, so this listener waits for its result rather than starting a
        // second request.
        if (isReq) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            if (listener != null) {
                listeners.add(listener);
            }
            return;
        }
        long currentTime = System.currentTimeMillis();
        long saveTime = AlmanacPreferences.getDiscoveryGetTime(context);
        // Both sides are in seconds; saved at 1000 and now 4000 gives 3000, which is at most 3600,
        // so no fetch. Without local data the fetch always goes ahead.
        if (data != null && (currentTime / 1000 - saveTime) <= 60 * 60) return;
        if (!AndroidVersionUtils.isNetworkConnected(context)) return;
        isReq = true;
        final DiscoveryList temp = data;
        requestDiscoverData(context, new JsonCallback<DiscoveryList>() {
            @Override
            public void onSuccess(Response<DiscoveryList> response) {
                super.onSuccess(response);
                if (response != null && response.body() != null) {
                    DiscoveryList data1 = response.body();
                    // Delivery to queued listeners, the time stamp and the cache write all happen
                    // only when this call's own listener is non-null.
                    if (listener != null) {
                        // A non-empty result with the same lastUpdate as the local copy ends here,
                        // so nothing is delivered, stamped or saved.
                        if (temp != null && data1.getList() != null && data1.getList().size() > 0
                                && temp.getLastUpdate() == data1.getLastUpdate()) {
                            return;
                        }
                        listener.onSuccess(data1);
                        if (getListeners() != null && getListeners().size() > 0) {
                            // The size is read once before the loop, and the queue is cleared only
                            // after every queued listener has been called.
                            int size = getListeners().size();
                            for (int i = 0; i < size; i++) {
                                ((DataListener) getListeners().get(i)).onSuccess(data1);
                            }
                            getListeners().clear();
                        }
                        // Stored in seconds to match the age check before the fetch.
                        AlmanacPreferences.setDiscoveryGetTime(context, System.currentTimeMillis() / 1000);
                        saveCache(context, data1);
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<DiscoveryList> response) {
                super.onCacheSuccess(response);
                if (listener != null) {
                    // OkGo's cached-response path reaches the listener as onError with no
                    // exception.
                    listener.onError(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the next call can start a fetch again.
                DiscoveryDataManager.setIsReq(false);
                if (listeners != null) {
                    listeners.clear();
                }
            }
        }, tag);
    }

    /**
     * 读取本地数据
     */
    private static DiscoveryList loadCacheFromDisk(Context context) throws IOException, ClassNotFoundException {
        // Same file name that saveCacheToDisk writes.
        File file = new File(context.getCacheDir(), "discover_cache_data");
        if (!file.exists()) return null;

        ObjectInputStream stream = null;
        try {
            stream = new ObjectInputStream(new FileInputStream(file));
            return (DiscoveryList) stream.readObject();
        } finally {
            IoUtils.close(stream);
        }
    }

    /**
     * 读取 assets 中的默认 json数据
     */
    private static String loadDefault(Context context) throws IOException {
        // A missing asset throws here, and the outer catch in getDiscoverData swallows it.
        InputStream open = context.getResources().getAssets().open("discover_def_data.json");
        String json = IoUtils.toString(open);
        return json;
    }

    /**
     * Drops queued listeners; a later queued call creates a new list.
     */
    public static void onDestory() {
        if (listeners != null) {
            listeners = null;
        }
    }

    /**
     * 异步请求数据
     */
    private static void requestDiscoverData(Context context, JsonCallback<DiscoveryList> callback, Object tag) {
        // The tag lets OkGo cancel this request by tag; platform is "gm" or "cn" as GmUtil
        // decides.
        OkGo.<DiscoveryList>get("https://discover.example/api/v3/discover/assistant.json")
                .tag(tag)
                .params("platform", GmUtil.isGM(context) ? "gm" : "cn")
                .params("lang", LocaleUtil.getLocaleParam(context))
                .execute(callback);
    }

    /**
     * 将当前请求数据写入到本地文件
     */
    private static void saveCacheToDisk(Context context, DiscoveryList assisList) {
        // A null or empty list is never written, so the previous cache file stays in place.
        if (assisList == null || assisList.getList() == null || assisList.getList().size() == 0) return;
        File file = new File(context.getCacheDir(), "discover_cache_data");
        ObjectOutputStream stream = null;
        try {
            stream = new ObjectOutputStream(new FileOutputStream(file));
            stream.writeObject(assisList);
            stream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(stream);
        }
    }
}
