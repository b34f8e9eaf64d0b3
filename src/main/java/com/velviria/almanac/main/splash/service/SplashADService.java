/*
 * Keeps a cached splash-screen ad current. Each start either finishes the image download for
 * today's record or, for an invalid or older record, requests a new one. The flow runs
 * handleCommand, requestNewAd, handleResponse and downloadImage in that order, writing the record
 * through SplashCache after each change. The static downloading flag is shared by the whole
 * process and turns stopSelfAdService into a no-op while an image download is running. Each start
 * also fires a separate home-ad fetch with the interest tags.
 */
package com.velviria.almanac.main.splash.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.almanac.base.service.ApiService;
import com.velviria.almanac.main.splash.api.SplashADWrapper;
import com.velviria.base.http.HttpRequest;

import homead.HomeAdHelper;
import httperror.ApiError;
import app.common.core.main.splash.bean.SplashAdBean;
import app.common.core.main.splash.cache.SplashCache;
import app.common.core.net.api.AdRequests;
import com.velviria.almanac.util.res.CacheUtil;
import almanac.appext.JsonUtils;
import app.almanac.util.DateUtils;
import request.RequestManager2;
import app.common.tagging.client.tags.TagManager;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

/**
 * 描述：开屏广告服务
 */
public class SplashADService extends ApiService {

    /**
     * Set true just before an image download starts and reset by both download callbacks.
     */
    public static boolean downloading = false;

    public static void stopSelfAdService(Context context) {
        // Leaves the service running during a download, so the download callback is what ends it
        // through stopSelf.
        if (downloading) return;

        try {
            context.stopService(new Intent(context, SplashADService.class));
        } catch (Exception e) {}
    }

    @Override
    public void handleCommand(int startId, Intent intent) {
        log("begain splash ads");
        final Context context = getBaseContext();

        // 获取 interest tags
        TagManager.listTags(context, new TagManager.TagsCallback() {
            @Override
            public void onResult(List<String> list) {
                try {
                    String interest_tags = URLEncoder.encode(JsonUtils.listToJsonString(list), "utf-8");
                    HomeAdHelper.getHomeAdData(context, interest_tags);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        SplashADWrapper splashAdWrapper = SplashCache.getCacheSplashData(context);
        if (splashAdWrapper.isValid()) {
            log("has valid splash");
            SplashAdBean splashAd = splashAdWrapper.mAdBean;
            // A valid record requested today never triggers a new request. It only gets its image
            // downloaded if no local path is stored yet.
            if (DateUtils.isSameDay(splashAd.req_time, System.currentTimeMillis())) {
                log(" isSameDay");
                if (TextUtils.isEmpty(splashAd.path)) {
                    log("has none complete splash ads, now downloading..");
                    downloadImage(splashAdWrapper);
                } else {
                    log("splash ads path is ok");
                }
                return;
            }
        }

        // Reached for an invalid record or one last requested on an earlier day. The old wrapper
        // is passed on so its id, path and counters can be compared and reused.
        requestNewAd(context, splashAdWrapper);
    }

    // 获取开屏数据
    public final void requestNewAd(final Context context, final SplashADWrapper old_wrapper) {
        log("request new splash ads");
        // 如果不是同一天，则将请求广告次数置为0
        SplashAdBean old_bean = old_wrapper.mAdBean;
        if(!DateUtils.isSameDay(old_bean.req_time, System.currentTimeMillis())){
            old_bean.req_count = 0;
        }
        // Counts 0 through 3 pass and are then incremented, so the fourth request of a day raises
        // the count to 4 and every later attempt that day stops here.
        if (old_bean.req_count > 3) {
            log("request count more than 3 , so break.");
            return;
        }
        // 更新请求广告时间 + 更新请求次数
        old_bean.req_time = System.currentTimeMillis();
        old_bean.req_count ++;
        SplashCache.cacheSplashData(context, old_wrapper.toJson());

        // 获取最新的广告开屏页数据用来更新
        AdRequests.getSplashAds(context, new Callback(0, context) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Only a successful response is handled, after the Callback's own onSuccess has
                // run.
                dispatchResponse(SplashADService.this, context, old_wrapper, response);
            }
        });
    }

    public static void dispatchResponse(SplashADService service,Context context, SplashADWrapper old_wrapper, String json) {
        service.handleResponse(context, old_wrapper, json);
    }

    public final void handleResponse(Context context, SplashADWrapper old_wrapper, String json) {
        log("handle response, json=>>" + json);
        // 获取状态
        int status = JsonUtils.toJson(json).optInt("status");
        if (status != 200) {
            log("handle response, status err, status=" + status);
            return;
        }
        SplashAdBean old_bean = old_wrapper.mAdBean;

        SplashADWrapper wrapper = new SplashADWrapper();
        wrapper.toBean(json);
        SplashAdBean bean = wrapper.mAdBean;

        // 如果前面返回啊字段为空，直接返回
        if (bean == null) return;

        // The counters track local request history, not server data, so they are carried over from
        // the old record.
        bean.req_time = old_bean.req_time;
        bean.req_count = old_bean.req_count;

        // 如果两个相等，则使用原路径值
        if (old_bean.id == bean.id) {
            bean.path = old_bean.path;
        }
        // Written even when no download follows, so the server's latest fields, including
        // is_close, replace the cached ones.
        SplashCache.cacheSplashData(context, wrapper.toJson());

        // 这时的url已经换成了最新的url
        if (bean.is_close || old_bean.id == bean.id) {
            log("no response,becuse old image.");
            return;
        }
        // 如果关闭广告 或 图片id判断相同，就无需赘述，直接等待下次进入就行
        // 否则直接清除旧图片，下载新图
        log("handle response, has new splash, delete old image.");
        // The old file is removed only when an open ad with a different id arrives.
        SplashCache.delUselessImage(old_bean.path);

        downloadImage(SplashCache.getCacheSplashData(context));
    }

    //TODO： 下载优化
    public final void downloadImage(final SplashADWrapper wrapper) {
        log("download splash image");
        final SplashAdBean adBean = wrapper.mAdBean;
        final Context context = getBaseContext();
        // There is nothing to fetch without an image URL, and a stored path means the image is
        // already on disk.
        if(TextUtils.isEmpty(adBean.img) || !TextUtils.isEmpty(adBean.path)) {
            log("splash image or path is null. image=" + adBean.img + ", path=" + adBean.path);
            return;
        }
        this.downloading = true;

        // The file name is a millisecond timestamp, ending in .gif for GIF URLs and .jpg for every
        // other URL.
        String filePath = CacheUtil.getCacheDir(getBaseContext()).getAbsolutePath() + File.separator;
        if ((adBean.img.endsWith(".gif"))) {
            filePath += System.currentTimeMillis()+".gif";
        } else {
            filePath += System.currentTimeMillis()+".jpg";
        }
        final File file = new File(filePath);
        HttpRequest.Builder request = new HttpRequest.Builder(adBean.img);
        request.setRetryPolicy(6000, 0, 1.0F);
        RequestManager2.getInstance(context).download(request.build(), file.getAbsoluteFile(), new Callback(0, context){
            @Override
            public void onSuccess(String response) {
                // Path is written and cached only on success, which is what lets a later
                // handleCommand treat the ad as complete.
                adBean.path = file.getAbsolutePath();
                logMessage("downloaded splash, filepath=" + file.getAbsolutePath());
                SplashCache.cacheSplashData(getBaseContext(), wrapper.toJson());
                setDownloading(false);
                stopSelf();
            }

            @Override
            public void onError(ApiError error) {
                // Failure clears the flag and stops the service with path still empty, so a later
                // start on the same day retries the download.
                setDownloading(false);
                stopSelf();
            }
        });
    }

    /**
     * Static so callbacks can reset the process-wide flag, and it returns the value passed in.
     */
    public static boolean setDownloading(boolean isDownloading) {
        downloading = isDownloading;
        return isDownloading;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("destroy");
    }

    public static void log(Object msg) {
        String log = "[http] " +
                "[ads] " +
                "[splash]" +
                "" + msg;
    }

    public static void logMessage(Object msg) {
        log(msg);
    }
}
