/*
 * Connects device location, stored cities and the weather backend to a three-view display of icon,
 * city and temperature. onCreate registers the controller with LocationManager2 and obtains
 * WeatherDataManager, so it must run before locationUpdate or onPause. setWeatherView must run
 * before getData, because getData writes to the city view. A location result is saved through
 * WeatherCityStore; updateView then takes the first stored city, getData requests current weather,
 * and the success callback fills the views. When no cached location exists, locationUpdate handles
 * the coarse and fine location permissions before a fresh location is requested.
 */
package com.velviria.almanac.weather.util;

import almanac.notify.NotifyHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.weather4.WeatherAlert;
import app.weather4.WeatherNow;
import app.weather4.WeatherResponse;
import app.weather3.WeatherCityStore;
import app.weather.WeatherNavigator;
import app.location.LocationManager2;
import app.weather6.WeatherDataManager;
import com.velviria.almanac.manager.AlmanacManager2;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.system.MultiplePermissionsCheck;
import com.velviria.almanac.system.MultiplePermissionsLauncher;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.R;

import java.util.ArrayList;
import java.util.List;

import httperror.ApiError;

import weather.WeatherCacheUtils;

import weather.callback.DetailCallback;
import weather.callback.ListCallback;
import weather.callback.LocationResultListener;

/**
 * 处理定位逻辑
 */
public class WeatherLocationController implements View.OnClickListener, LocationResultListener {
    public WeatherDataManager weatherManager;
    /**
     * Holds the raw name of the last city passed to getData, still containing any "市". The cancel
     * button of the permission dialog checks it to tell whether a city was already loaded.
     */
    public String city = null;
    public TextView cityTextView;
    public ImageView iconView;
    public TextView tempTextView;
    public LocationManager2 locationClient;
    public Context context;
    /**
     * Set by locationUpdate. It is told of each non-null location after the store and the views
     * have been updated.
     */
    public LocationResultListener locationListener;

    public WeatherLocationController(Context context) {
        this.context = context;
    }

    public void onCreate() {
        locationClient = LocationManager2.getInstance(context.getApplicationContext());
        locationClient.addLocationListener(this);
        weatherManager = WeatherDataManager.getIntance(context.getApplicationContext());
    }

    public void setWeatherView(ImageView icon, TextView city, TextView temp) {
        this.cityTextView = city;
        this.iconView = icon;
        this.tempTextView = temp;
        this.cityTextView.setOnClickListener(this);
        this.tempTextView.setOnClickListener(this);
        this.iconView.setOnClickListener(this);
    }

    public void updateView() {
        // Nothing happens until setWeatherView has bound the views. The icon is reset to the
        // default before any data arrives, and it stays that way when no city is stored.
        if (iconView != null) {
            iconView.setImageResource(R.mipmap.wel_code_99);
            List<CityInfo> cityList = WeatherCityStore.getAllCity(context);
            if (cityList.isEmpty()) {
                return;
            }
            CityInfo cityInfo = cityList.get(0);
            getData(cityInfo);
        }
    }

    public void getData(CityInfo info) {
        // An invalid city is ignored, and the views are left untouched.
        if (!info.isValid())
            return;

        String city = info.city;
        this.city = city;
        // Every "市" character is removed for display and for the current-weather request.
        // this.city and the alarm request keep the original name.
        city = city.replace("市", "");
        cityTextView.setText(city);

        weatherManager.getWeatherNowData(
                city,
                WeatherUtils.WeatherPageName.WEATHER_HOME,
                new DetailCallback() {
                    @Override
                    public void onSuccess(final WeatherResponse.WeatherEntry bean) {
                        if (bean == null) {
                            return;
                        }
                        updateView(bean.location.name, bean.now);
                        // requesting is cleared on both success and failure. A null bean returns
                        // early, leaving the flag and the views unchanged.
                        requesting = false;
                    }

                    @Override
                    public void onFail(final ApiError errno) {
                        requesting = false;
                    }
                }
        );

        weatherManager.getWeatherAlarmData(
                info.city,
                WeatherUtils.WeatherPageName.WEATHER_HOME,
                new ListCallback() {
                    @Override
                    public void onSuccess(List<WeatherAlert> list) {

                    }

                    @Override
                    public void onFail(ApiError errno) {

                    }
                }
        );

    }

    public boolean requesting;

    public void onResume() {
        if (locationClient != null) {
            locationClient.addLocationListener(this);
        }
    }

    public void onPause() {
        // Unlike onResume, this has no null check, so it must only be called after onCreate.
        locationClient.removeLocationListener(this);
    }

    public void onDestroy() {

    }

    @Override
    public void onReceiveLocation(final ILocation location, final ILocationClient.RESULT result) {
        // A null location shows the error and city-choice dialog. It is not forwarded to
        // locationListener.
        if (location == null) {
            showLocationError();
            return;
        }
        // The store must be written before updateView, because updateView reads the first stored
        // city back out of it. The CityInfo is also posted to the AlmanacManager2 city observer.
        CityInfo cityInfo = WeatherCityStore.addLocationCity(context, location);
        AlmanacManager2.INSTANCE.getCityObserver().postValue(cityInfo);
        updateView();

        if (locationListener != null)
            locationListener.onReceiveLocation(location, result);
    }

    public final void showLocationError() {
        // The failure text is set only when the views are bound, but the dialog is shown either
        // way.
        if (cityTextView != null)
            cityTextView.setText(R.string.alc_weather_location_fail);

        WeatherUtils.showWeatherErrorDialog(context);
    }



    @Override
    public void onClick(final View view) {

    }

    public void locationUpdate(MultiplePermissionsLauncher launcher, LocationResultListener listener) {
        locationListener = listener;
        // With a cached location, the whole permission flow is skipped and getCachedLocation is
        // called instead.
        if (!locationClient.isCached()) {
            final String[] permissions = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

            final List<String> missing = new ArrayList<>();
            // Collects only the permissions not yet granted. The launcher-less dialog path
            // requests just this list.
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permissions[i]);
                }
            }

            // When both permissions are already granted, no explanation is shown. The full list is
            // still passed on, through the launcher when one is supplied and through
            // ActivityCompat otherwise.
            if (missing.isEmpty()) {
                if (launcher != null) {
                    launchPermissionCheck(launcher, permissions);
                } else {
                    requestPermissions(permissions);
                }
                return;
            }

            // At least one permission is missing, so an explanation dialog comes first. Touching
            // outside it does not dismiss it.
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
            builder.setTitle(R.string.alc_city_dialog_title);
            builder.setMessage(R.string.alc_permissions_tips);
            builder.setPositiveButton(R.string.alc_city_dialog_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.dismiss();
                            if (launcher != null) {
                                launchPermissionCheck(launcher, permissions);
                            } else {
                                // Without a launcher, only the missing permissions are requested.
                                // The launcher path still receives both.
                                requestPermissions(missing.toArray(new String[missing.size()]));
                            }
                        }
                    });
            builder.setNegativeButton(R.string.alc_city_dialog_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.dismiss();
                            // Declining still asks for a location update, but only when getData
                            // has never set a city.
                            if (TextUtils.isEmpty(city)) {
                                locationClient.requestLocationUpdate(context);
                            }
                        }
                    });

            final AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } else {
            locationClient.getCachedLocation();
        }

    }

    @Deprecated
    public void locationUpdate(LocationResultListener listener) {
        locationUpdate(null, listener);
    }

    private static final int REQUEST_CODE = 100;

    private void requestPermissions(final String[] permissions) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
            }
        });
    }

    public final void launchPermissionCheck(final MultiplePermissionsLauncher launcher, final String[] permissions) {
        // The launcher's result is handed to onPermissionChecked.
        launcher.launch(permissions, result -> onPermissionChecked(result));
    }

    public final void onPermissionChecked(MultiplePermissionsCheck.PermissionResult result) {
        if (result == null) {
            return;
        }

        // Only an open permission result starts a location request. A null or refused result
        // changes nothing.
        if (result.isPermissionOpen()) {
            locationClient.requestLocationUpdate(Utils.getApp().getApplicationContext());
        }
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // The host Activity must forward this call. Any non-empty result for REQUEST_CODE starts a
        // location update; the individual grant values are not inspected.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            locationClient.requestLocationUpdate(context.getApplicationContext());
        }
    }

    public void updateView(String city, WeatherNow bean) {
        // The notification helper is called before the null check, so it runs even when no current
        // weather came back.
        NotifyHelper.showWethStickly(context);

        if (bean == null) {
            return;
        }

        tempTextView.setVisibility(View.VISIBLE);
        cityTextView.setText(city);
        String weather = bean.text;
        String temp = "";

        // A condition text longer than two characters is cut to its first character plus "..." and
        // joined to the temperature with one space. For example, a five-character condition shows
        // as temperature, space, first character, "...". Texts of up to two characters appear
        // whole after two spaces.
        if (weather.length() > 2) {//数据长度超过,判断短句
            temp = WeatherCacheUtils.getTemp(bean.temperature) + " " + weather.charAt(0) + "...";
        } else {
            temp = WeatherCacheUtils.getTemp(bean.temperature) + "  " + weather;
        }
        tempTextView.setText(temp);
        int resId = R.mipmap.wel_code_99;
        // An empty condition code keeps the default wel_code_99 icon.
        if (!TextUtils.isEmpty(bean.code)) {
            resId = WeatherCacheUtils.getWeatherIconResId(context, bean.code);
        }
        iconView.setImageResource(resId);

        // 更新后发广播更新选区城市返回
        Intent intent = new Intent("alc_city_sort");
        // The "alc_city_sort" broadcast is sent after every update that reaches this point.
        context.sendBroadcast(intent);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only results for request REQ_CODE_CITY_CHOICE that carry a "cityinfo" extra are handled.
        // The city is shown first and then saved.
        if (requestCode == WeatherNavigator.REQ_CODE_CITY_CHOICE) {
            if (data != null) {
                CityInfo cityInfo = (CityInfo) data.getSerializableExtra("cityinfo");
                if (cityInfo != null) {
                    // getData skips an invalid CityInfo, but addCity below still saves it.
                    getData(cityInfo);
                    WeatherCityStore.addCity(context, cityInfo);
                }
            }
        }
    }


}
