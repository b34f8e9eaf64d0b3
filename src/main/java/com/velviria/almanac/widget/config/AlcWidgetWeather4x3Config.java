/*
 * Configuration screen for the 4x3 weather widget, built on AlcWidgetBaseConfigActivity. On
 * creation it registers a widget instance as a receiver for a timed-update action, subscribes to
 * WeatherFacade location results and starts a location lookup, which may first ask for coarse
 * location permission. A received location that has a city fetches hourly weather and then
 * reinitialises the widget manager. Leaving the screen either saves the chosen alpha, redraws the
 * widget and reports RESULT_OK, or reports RESULT_CANCELED.
 */
package com.velviria.almanac.widget.config;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.widget.AlcWidgetWeather4x3;
import com.velviria.almanac.widget.R;

import app.weather.WeatherFacade;
import app.weather4.HourlyWeather;
import weather.callback.LocationResultListener;
import weather.callback.RecordsCallback;
import com.velviria.almanac.util.res.AlmanacPreferences;
import shared.core.almanac.widget.manager.AlcWidgetManagerImpl;
import shared.core.almanac.widget.manager.AlcWidgetManager;
import httperror.ApiError;

import java.util.List;

/**
 * 天气 4 x 3 配置界面
 */

public class AlcWidgetWeather4x3Config extends AlcWidgetBaseConfigActivity implements LocationResultListener {

    public AlcWidgetWeather4x3 weatherWidget;
    /**
     * Matches AlcWidgetWeather4x3's key, so the alpha saved here is the one that widget reads when
     * it draws.
     */
    public static final String PRE_KEY = "alpha_weather_key";

    public AlcWidgetManagerImpl widgetManager;

    @Override
    public void cancelCongfig() {
        Bundle extras = getIntent().getExtras();
        // Without extras, finish runs with no result set; the widget id defaults to -1 when the
        // extra is absent.
        if (extras != null) {
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_CANCELED, resultValue);
        }
        finish();
    }

    @Override
    public void completedCongfig() {

        // The alpha is saved before getRemoteViews runs, so the redrawn widget already uses the
        // new transparency.
        AlmanacPreferences.setWidgetAlpha(this, getPreferenceKey(), mAlphaProgress);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            AlcWidgetWeather4x3 widgetProvider = new AlcWidgetWeather4x3();
            // The redraw uses the inherited mAppWidgetId field, while the id returned to the host
            // is read from the launching intent's extras into the local variable declared below.
            RemoteViews views = widgetProvider.getRemoteViews(this, mAppWidgetId);
            appWidgetManager.updateAppWidget(mAppWidgetId, views);
            int mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(RESULT_OK, resultValue);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getAlcWidgetManager already returns a non-null
        // manager while the base class's onCreate runs.
        widgetManager = new AlcWidgetManagerImpl(this);
        super.onCreate(savedInstanceState);

        weatherWidget = new AlcWidgetWeather4x3();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.velviria.action.ACTION_UPDATE_IN_TIMES");
        // Registered on this activity's context and unregistered in onDestroy, so
        // ACTION_UPDATE_IN_TIMES broadcasts reach the widget only while this screen exists.
        registerReceiver(weatherWidget, filter);

        WeatherFacade.addLocationListener(this);
        locationUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeatherFacade.removeLocationListener(this);
        if (weatherWidget != null) {
            unregisterReceiver(weatherWidget);
        }
    }

    @Override
    public String getPreferenceKey() {
        return PRE_KEY;
    }

    @Override
    public View getPreView() {
        return getLayoutInflater().inflate(R.layout.alc_wdt_weth_4x3, null);
    }

    @Override
    public void onReceiveLocation(ILocation iLocation, ILocationClient.RESULT result) {

        // Null or invalid locations, and locations without a city name, are ignored and nothing is
        // requested for them.
        if (iLocation == null || !iLocation.isValid()) {
            return;
        }

        final CityInfo info = new CityInfo(iLocation);
        if(TextUtils.isEmpty(info.city)){
            return;
        }
        WeatherFacade.getWeatherHoursData(info.city, WeatherFacade.getWeatherPlginName(), new RecordsCallback() {

            @Override
            public void onSuccess(List<HourlyWeather> result) {
                // The hourly list itself is not used: success only triggers initData on this
                // screen's widget manager, and failure is ignored.
                managerOf(AlcWidgetWeather4x3Config.this).initData();
            }

            @Override
            public void onFail(ApiError error) {

            }
        });
    }


    public void locationUpdate() {

        // With a cached location, that cache is read. Otherwise a fresh update is requested, which
        // from Android M on needs ACCESS_COARSE_LOCATION granted at runtime.
        final boolean isCached = WeatherFacade.isCached();
        if(!isCached) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    WeatherFacade.requestLocationUpdate(getApplicationContext());
                } else {
                    String[] permissionSetting = {Manifest.permission.ACCESS_COARSE_LOCATION};
                    // Request code 100 ties this prompt to onRequestPermissionsResult, which calls
                    // locationUpdate again once the permission is granted; a denial ends the
                    // lookup.
                    ActivityCompat.requestPermissions(this, permissionSetting, 100);
                }
            } else {
                WeatherFacade.requestLocationUpdate(getApplicationContext());
            }
        }else{
            WeatherFacade.getCachedLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationUpdate();
        }
    }

    @Override
    public AlcWidgetManager getAlcWidgetManager() {
        return widgetManager;
    }

    /**
     * Static accessor used by the anonymous callback in onReceiveLocation to reach this instance's
     * widgetManager.
     */
    public static AlcWidgetManagerImpl managerOf(AlcWidgetWeather4x3Config config) {
        return config.widgetManager;
    }
}
