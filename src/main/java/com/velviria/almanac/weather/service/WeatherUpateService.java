package com.velviria.almanac.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.List;

import app.weather3.WeatherCityStore;
import app.weather4.AirQualityResponse;
import app.weather4.WeatherResponse;
import app.weather6.WeatherDataManager;
import httperror.ApiError;
import weather.WeatherCacheUtils;
import weather.callback.DetailCallback;
import weather.callback.ItemCallback;

/**
 * 天气更新服务：为第一个城市重新请求天气。
 * ext_data 为 air_now 时请求空气质量，否则请求天气实况(通知栏和定时更新都走这里)；
 * 请求成功后发出 oms.mmc.almanac.ACTION_WETH_UPDATE，桌面插件据此刷新。
 */
public class WeatherUpateService extends Service {

    public static final String ACTION_WETH_UPDATE = "oms.mmc.almanac.ACTION_WETH_UPDATE";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        List<CityInfo> cities = WeatherCityStore.getAllCity(this);
        if (cities.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String city = cities.get(0).city;
        String extData = intent == null ? null : intent.getStringExtra("ext_data");
        WeatherDataManager manager = WeatherDataManager.getIntance(this);
        String pageName = WeatherUtils.WeatherPageName.WEATHER_NOTIFY;
        if (WeatherUtils.CacheKey.air_now.name().equals(extData)) {
            manager.fetchAirNow(city, pageName, new ItemCallback() {
                @Override
                public void onSuccess(AirQualityResponse.AirQualityEntry item) {
                    onUpdated(startId);
                }

                @Override
                public void onFail(ApiError error) {
                    stopSelf(startId);
                }
            });
        } else {
            manager.fetchWeatherNow(city, pageName, new DetailCallback() {
                @Override
                public void onSuccess(WeatherResponse.WeatherEntry entry) {
                    onUpdated(startId);
                }

                @Override
                public void onFail(ApiError error) {
                    stopSelf(startId);
                }
            });
        }
        return START_NOT_STICKY;
    }

    private void onUpdated(int startId) {
        WeatherCacheUtils.setLastReqTime(this, System.currentTimeMillis());
        sendBroadcast(new Intent(ACTION_WETH_UPDATE).setPackage(getPackageName()));
        stopSelf(startId);
    }
}
