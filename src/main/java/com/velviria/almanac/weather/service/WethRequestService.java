/*
 * Static helpers that trigger weather requests outside an Activity. One refreshes a single city
 * through WeatherDataManager. The other sends a GET for a comma-separated list of city ids and
 * hands the body to WeatherCacheUtils. Both callbacks hold only the application context. Both end
 * a successful request with a broadcast limited to this app's package, and failures end without
 * one.
 */
package com.velviria.almanac.weather.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.util.WeatherUtils;

import app.weather4.WeatherResponse;
import app.weather6.WeatherDataManager;
import http.HttpClient;
import httperror.ApiError;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;
import weather.WeatherCacheUtils;
import weather.callback.DetailCallback;

/**
 * 天气请求：请求一个城市(桌面插件的刷新)或一组城市的天气，
 * 成功后发出 oms.mmc.almanac.ACTION_WETH_UPDATE。
 */
public class WethRequestService {

    /**
     * 请求一个城市的天气实况
     */
    public static void reqDetail(final Context context, CityInfo cityInfo) {
        // The pending callback captures only the application context, so an Activity passed in is
        // not kept alive by it.
        final Context app = context.getApplicationContext();
        WeatherDataManager.getIntance(app).fetchWeatherNow(cityInfo.city, WeatherUtils.WeatherPageName.WEATHER_PLUG, new DetailCallback() {
            @Override
            public void onSuccess(WeatherResponse.WeatherEntry entry) {
                notifyUpdated(app);
            }

            @Override
            public void onFail(ApiError error) {
            }
        });
    }

    /**
     * 请求 cityIds(逗号分隔)的天气，bundle 中的值作为请求参数一并带上；结果由 WeatherCacheUtils.analysisResq 缓存
     */
    public static void req(Context context, String cityIds, Bundle bundle, String requestUrl) {
        final Context app = context.getApplicationContext();
        GetRequest<String> request = HttpClient.<String>get(requestUrl).params("city_id", cityIds);
        if (bundle != null) {
            // Each non-null bundle value is sent as its String.valueOf text, e.g. an int 3 becomes
            // "3"; keys whose value is null are skipped.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    request.params(key, String.valueOf(value));
                }
            }
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                // The timestamp and broadcast happen only when analysisResq accepts the body, so a
                // rejected response leaves the last request time unchanged.
                if (WeatherCacheUtils.analysisResq(app, response.body())) {
                    WeatherCacheUtils.setLastReqTime(app, System.currentTimeMillis());
                    notifyUpdated(app);
                }
            }
        });
    }

    private static void notifyUpdated(Context context) {
        context.sendBroadcast(new Intent(WeatherUpateService.ACTION_WETH_UPDATE).setPackage(context.getPackageName()));
    }
}
