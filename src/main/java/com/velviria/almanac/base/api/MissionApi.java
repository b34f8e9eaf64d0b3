/*
 * Builds and sends HTTP requests that fetch channel ad data and report a finished task, through
 * one shared instance. Callers get it with getInstance, call getData to fetch ads, and call cancel
 * with the same tag to abort. The public loading flag makes getData drop overlapping calls; only
 * cancel clears it here.
 */
package com.velviria.almanac.base.api;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.util.alc.LocaleManager;

import java.util.ArrayList;

import analytics.Analytics;
import net.melsatia.StringCallback;
import http.HttpClient;
import oms.mmc.util.AndroidVersionUtils;
import request.RequestManager2;
import app.weather.WeatherFacade;

public class MissionApi {

    public static final String MC_NEWUSER = "newuser_save";//农历新用户
    public static final String MC_HUANGLICAROUSEL = "hl_carousel";//皇历轮播图
    public static final String MC_ZERITOPAD = "zeri_top_ad";//择日顶部广告
    public static final String MC_ZERI_DETAIL_OTHER = "zeri_detail_other";//择日其他广告
    public static final String MC_LOCAL_NOTIFY_WINDOW = "local_notify_window";//弹窗广告
    public static final String MC_REGISTER_WINDOW = "hl_register_window";//注册弹窗广告
    /**
     * Resolved once when the class is initialised, so sendMissionFinish always posts to this
     * value.
     */
    public static final String missionDoneUrl = getMissionDoneUrl();

    public boolean loading = false;

    public static String getMissionDoneUrl() {
        String url = "https://tasks.service.example/api/v1/task/done";
        return url;
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does
     * once, so concurrent first calls share one object.
     */
    public static class InstanceHolder {

        public static final MissionApi instance = new MissionApi();

        public static MissionApi getInstance() {
            return instance;
        }
    }

    public static MissionApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Clears loading even if nothing was running, so getData can run again.
     */
    public void cancel(Context context, Object tag) {
        RequestManager2.getInstance(context).cancelRequest(tag);
        loading = false;
    }

    public void getData(Context context, String tag, StringCallback callback) {
        // A dropped call never invokes its callback.
        if (loading) {
            return;
        }
        loading = true;
        String key = Analytics.getUmengChannel(context);
        String city;
        ArrayList<CityInfo> allCities = (ArrayList<CityInfo>) WeatherFacade.getAllCity(context);
        CityInfo ci = null;
        // Uses the first saved weather city; with a null or empty list the area sent is the
        // literal default.
        if (allCities != null && allCities.size() > 0) {
            ci = allCities.get(0);
        }
        if (ci != null) {
            city = ci.city;
        } else {
            city = "default";
        }
        String url = ApiClient.getApi("ads.service.example") + "/api/v3/channels/ads";
        HttpParams params = new HttpParams();
        params.put("lang", LocaleManager.getLocaleParam(context));
        params.put("app_id", "YOUR_APP_ID");
        params.put("area", city);
        params.put("channel", key == null ? "默认" : key);
        // The caller's tag lets cancel abort this request; on a failed network request the cached
        // response is read instead.
        HttpClient.<String>get(url)
                .tag(tag)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheTime(2L)
                .execute(callback);

    }

    /**
     * 任务完成
     */
    public void sendMissionFinish(Context context, int tag, String token, StringCallback callback) {
        // Unlike getData, this neither checks nor sets loading, so each call posts.
        PostRequest execute = HttpClient.post(missionDoneUrl)
                .params("token", token)
                .params("platform", "android")
                .params("u_dt", AndroidVersionUtils.getUUID(context))
                .params("t_id", tag)
                .params("lang", LocaleManager.getLocaleParam(context));
        execute.execute(callback);
    }
}
