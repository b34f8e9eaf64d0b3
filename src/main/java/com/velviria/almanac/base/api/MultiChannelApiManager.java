/*
 * Single shared client that makes two HTTP calls: a channel content fetch keyed by locale, first
 * saved city and install channel, and a task-completion post. getData lets only one fetch start
 * until cancel is called, because it sets a flag that in this code only cancel clears. Callers
 * therefore pair getData with cancel, passing the tag their request was sent with.
 */
package com.velviria.almanac.base.api;

import android.content.Context;

import callback.StringCallback;
import channel.ChannelUtil;
import city.CityRepository;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.util.alc.LocaleUtil;

import http.HttpClient;

import java.util.ArrayList;

import oms.mmc.util.AndroidVersionUtils;

import request.RequestManager;

public class MultiChannelApiManager {

    public static final String MC_HUANGLICAROUSEL = "hl_carousel";
    public static final String MC_REGISTER_WINDOW = "hl_register_window";
    public static final String MC_ZERITOPAD = "zeri_top_ad";
    public static final String MC_LOCAL_NOTIFY_WINDOW = "local_notify_window";
    public static final String MC_NEWUSER = "newuser_save";
    // begin ====================== 实例构造和网络地址 ==================================
    private MultiChannelApiManager() {
    }

    public static final String MC_ZERI_DETAIL_OTHER = "zeri_detail_other";

    /**
     * The holder class is loaded on the first call here, so the instance is created lazily, and
     * the JVM's class initialisation makes that creation happen once even across threads.
     */
    public static MultiChannelApiManager getInstance() {
        return MultiChannelApiManager.InstanceHolder.getInstance();
    }

    private static final String CONTENT = "https://api.example/api/v3/channels/ads";
    private static final String GY_FINISH_MISSION = getGongYiTaskFinishUrl();

    private static String getGongYiTaskFinishUrl() {
        return "https://tasks.example/api/v1/task/done";
    }

    // end =======================实例构造和网络地址 ==================================

    // begin ====================== 接口数据请求 ==================================
    private boolean isMultiChannelContent = false;


    /**
     * Cancels every request carrying the given tag and clears the in-flight flag, so the next
     * getData call sends a new request.
     */
    public void cancel(Context context, Object tag) {
        RequestManager.getInstance(context).cancelRequest(tag);
        isMultiChannelContent = false;
    }

    public void getData(Context context, String channelName, StringCallback callback) {
        // While the flag is set, further calls return without calling the callback, so a caller
        // gets no reply for a skipped request.
        if (isMultiChannelContent) {
            return;
        }
        isMultiChannelContent = true;

        String channel = ChannelUtil.getUmengChannel(context);
        ArrayList<CityInfo> cityInfos = (ArrayList<CityInfo>) CityRepository.getAllCity(context);
        // Only the first stored city is used; a null or empty list falls back to the area
        // "default".
        CityInfo cityInfo = (cityInfos != null && cityInfos.size() > 0) ? cityInfos.get(0) : null;

        String area = cityInfo != null ? cityInfo.city : "default";

        // Request
        HttpParams params = new HttpParams();
        params.put("lang", LocaleUtil.getLocaleParam(context));
        params.put("app_id", "YOUR_APP_ID");
        params.put("area", area);
        params.put("channel", channel == null ? "默认" : channel);
        HttpClient.get(CONTENT)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheTime(2)
                .execute(callback);
    }

    /**
     * Not guarded by the in-flight flag, so each call sends its own post; the device id and locale
     * are read fresh on every call.
     */
    public void sendMissionFinish(Context context, int id, String token, StringCallback callback) {
        HttpClient.post(GY_FINISH_MISSION)
                .params("token", token)
                .params("platform", "android")
                .params("u_dt", AndroidVersionUtils.getUUID(context))
                .params("t_id", id)
                .params("lang", LocaleUtil.getLocaleParam(context))
                .execute(callback);
    }

    public static class InstanceHolder {
        private static final MultiChannelApiManager instance = new MultiChannelApiManager();

        private InstanceHolder() {
        }

        public static MultiChannelApiManager getInstance() {
            return instance;
        }
    }

}
