/*
 * Gives other modules one routed entry point, at the ARouter path /weather/service/main, into
 * weather and location features. Most methods delegate in a single call to a helper:
 * LocationManager2 for location, WeatherDataManager for weather data, the WeatherCacheUtils
 * classes for cached values and settings, and WeatherUtils for name constants. init stores the
 * context that methods without their own Context parameter hand to LocationManager2 and
 * WeatherDataManager, so it must run before those methods. The home-screen controller is handed
 * out as a plain Object by getHomeWeatherHelper and passed back into the view and lifecycle
 * methods, which act only when it is a WeatherLocationController.
 */
package app.weather2;

import weather.WeatherCacheUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.activity.CityChoiceActivity;
import com.velviria.almanac.weather.activity.CityManagerActivity;
import com.velviria.almanac.weather.activity.WeatherDetailActivity;
import com.velviria.almanac.weather.fragment.WeatherMainFragment;
import com.velviria.almanac.weather.service.WeatherUpateService;
import com.velviria.almanac.weather.service.WethRequestService;
import com.velviria.almanac.weather.util.WeatherUtils;
import com.velviria.almanac.weather.util.WeatherLocationController;
import com.velviria.almanac.system.MultiplePermissionsLauncher;

import java.util.List;

import app.weather3.WeatherCityStore;

import app.weather4.AirQualityResponse;
import app.weather4.WeatherAlert;
import app.weather4.WeatherResponse;

import app.location.LocationManager2;
import app.location.LocationUtils;

import app.weather6.WeatherDataManager;

import weather.callback.ItemCallback;
import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import weather.callback.LocationResultListener;
import weather.callback.ListCallback;
import weather.callback.RecordsCallback;
import weather.callback.SingleItemCallback;

import app.weather5.WeatherServiceProvider;

/**
 * 天气模块
 */
@Route(path = "/weather/service/main")
public class WeatherServiceImpl implements WeatherServiceProvider {
    /**
     * Assigned only in init; before that it is null, and the methods that use it pass that value
     * on to the managers.
     */
    public Context context;

    @Override
    public boolean isCached() {
        // Reaches the manager through the stored context, while requestLocationUpdate below uses
        // the caller's context for both the lookup and the call.
        return LocationManager2.getInstance(context).isCached();
    }

    @Override
    public ILocation getCachedLocation() {
        return LocationManager2.getInstance(context).getCachedLocation();
    }

    @Override
    public void requestLocationUpdate(Context context) {
        LocationManager2.getInstance(context).requestLocationUpdate(context);
    }

    @Override
    public void addLocationListener(LocationResultListener listener) {
        LocationManager2.getInstance(context).addLocationListener(listener);
    }

    @Override
    public void removeLocationListener(LocationResultListener listener) {
        // getInstance is called twice here: once for the null check and once for the removal.
        if (null != LocationManager2.getInstance(context)) {
            LocationManager2.getInstance(context).removeLocationListener(listener);
        }
    }

    @Override
    public List<CityInfo> getAllCity2(Context context) {
        // Reads the city list through the caller's context, not the stored one.
        return WeatherCityStore.getAllCity(context);
    }

    @Override
    public boolean isWeatherFragment(Fragment fragment) {
        // Uses instanceof, so subclasses also count and a null fragment gives false.
        return fragment instanceof WeatherMainFragment;
    }

    @Override
    public Fragment getWeatherFragment() {
        // Builds a new fragment on every call; a caller that needs the same instance again must
        // keep this one.
        return new WeatherMainFragment();
    }

    @Override
    public String getWeatherPlginName2() {
        // Returns the declared name of the enum constant as a string. getCalendarName,
        // disasterName and notificationName use the same pattern with other constants.
        return WeatherUtils.WeatherSource.桌面插件天气.name();
    }

    @Override
    public Class<?> getWeatherUpdateService() {
        return WeatherUpateService.class;
    }

    @Override
    public String getWeatherPlginName() {
        // Returns a string constant from WeatherPageName rather than an enum name, unlike
        // getWeatherPlginName2.
        return WeatherUtils.WeatherPageName.WEATHER_PLUG;
    }

    @Override
    public String getCalendarName() {
        return WeatherUtils.WeatherSource.万年历卡片.name();
    }

    @Override
    public String getWeatherNowName() {
        // Cache key names are the CacheKey enum's constant names; getAirNowName and
        // getWeatherAlarmName work the same way.
        return WeatherUtils.CacheKey.weather_now.name();
    }

    @Override
    public String getAirNowName() {
        return WeatherUtils.CacheKey.air_now.name();
    }

    @Override
    public String getWeatherAlarmName() {
        return WeatherUtils.CacheKey.weather_alarm.name();
    }

    @Override
    public Class<?> getWeatherClass() {
        return WeatherDetailActivity.class;
    }

    @Override
    public int getWeatherIconId(Context context, int weather_code) {
        // When no icon is found for the code, the lookup gives 0 and the ternary returns
        // wel_code_99 instead. Because that resource id is never 0, callers always receive a
        // usable id.
        int weatherIcon = WeatherCacheUtils.getWeatherIconId(context, weather_code);
        //如果天气图标为0 就获取到未知的图标
        return weatherIcon == 0 ? R.mipmap.wel_code_99 : weatherIcon;
    }

    @Override
    public int getWeatherIconResId(Context context, String key) {
        return WeatherCacheUtils.getWeatherIconResId(context, key);
    }

    @Override
    public int getWidgetWeatherSmallIconResId(Context context, String key) {
        return WeatherCacheUtils.getWidgetWeatherSmallIconResId(context, key);
    }

    @Override
    public int getWidgetWeatherLargeIconResId(Context context, String key) {
        return WeatherCacheUtils.getWidgetWeatherLargeIconResId(context, key);
    }

    @Override
    public String getCachedWethDetail(Context context) {
        return WeatherCacheUtils.getCachedWethDetail(context);
    }

    /**
     * Integer division truncates: 1,999 ms is stored as 1 s, and anything under 1,000 ms is stored
     * as 0.
     */
    @Override
    public void cacheWethNotiUpdateTime(Context context, long time) {
        // The caller's time is in milliseconds; the key holds seconds, as isUpdaeWethNoti reads it.
        WeatherCacheUtils.cacheWethNotiUpdateTime(context, time / 1000L);
    }

    @Override
    public long WeatherHours2Millis(String fcTime) {
        return WeatherUtils.WeatherHours2Millis(fcTime);
    }

    @Override
    public boolean isLbCache(Context context) {
        return LocationUtils.isCached(context);
    }

    @Override
    public double[] getCoordinatesRadian(Context context) {
        return LocationUtils.getCoordinatesRadian(context);
    }

    @Override
    public int getTimeZone(double lng) {
        return LocationUtils.getTimeZone(lng);
    }

    @Override
    public void setWidgetStatus(Context context, boolean status) {
        WeatherCacheUtils.setWidgetStatus(context, status);
    }

    @Override
    public void updateOldCache2New(Context context) {
        WeatherCacheUtils.updateOldCache2New(context);
    }

    @Override
    public Object getHomeWeatherHelper(Context context) {
        // Each call builds a new controller. The caller keeps it and passes that same object to
        // locationUpdate, updateView, setWeatherView and the lifecycle forwarders below.
        return new WeatherLocationController(context);
    }

    @Override
    public int getAirLevel(int aqi) {
        return WeatherCacheUtils.getAirLevel(aqi);
    }

    @Override
    public Class<? extends Activity> getWeatherCityChoiceClass() {
        return CityChoiceActivity.class;
    }

    @Override
    public Class<? extends Activity> getWeatherCityManagerClass() {
        return CityManagerActivity.class;
    }

    @Override
    public void reqDetail(Context context, CityInfo c) {
        WethRequestService.reqDetail(context,c);
    }

    @Override
    public void init(Context cxt) {
        // Until this runs, every method that relies on the stored context hands null to the
        // managers.
        this.context = cxt;
    }

    @Override
    public String disasterName() {
        return WeatherUtils.WeatherSource.灾难天气通知.name();
    }

    @Override
    public void getWeatherNowData(String s, String s1, DetailCallback callback) {
        // getIntance is looked up again on each request with the stored context. Arguments and
        // callback pass through unchanged, and results arrive only through the callback.
        WeatherDataManager.getIntance(context).getWeatherNowData(s,s1,callback);
    }

    @Override
    public void getAirNowData(String s, String s1, ItemCallback callback) {
        WeatherDataManager.getIntance(context).getAirNowData(s,s1,callback);
    }

    @Override
    public void getWeatherAlarmData(String s, String s1, ListCallback callback) {
        WeatherDataManager.getIntance(context).getWeatherAlarmData(s,s1, callback);
    }

    @Override
    public void getWeatherDaily15Data(String s, String s1, DailyWeatherCallback callback) {
        WeatherDataManager.getIntance(context).getWeatherDaily15Data(s,s1,callback);
    }

    @Override
    public void getWeatherHoursData(String s, String s1, RecordsCallback callback) {
        WeatherDataManager.getIntance(context).getWeatherHoursData(s,s1,callback);
    }

    @Override
    public void locationUpdate(Object weatherLocationController, LocationResultListener resultListener) {
        // Every controller method checks the type first, so any other object, including null, is
        // ignored without an error.
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).locationUpdate(resultListener);
        }
    }

    @Override
    public void locationUpdate(Object weatherLocationController, Object activity, LocationResultListener resultListener) {
        // The activity is cast to MultiplePermissionsLauncher without a check, so a non-null
        // activity of another type throws ClassCastException once the controller check has passed.
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).locationUpdate((MultiplePermissionsLauncher)activity,resultListener);
        }
    }

    @Override
    public void updateView(Object weatherLocationController) {
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).updateView();
        }
    }

    @Override
    public void setWeatherView(Object weatherLocationController, ImageView weatherIcon, TextView mainCity, TextView tvTemp) {
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).setWeatherView(weatherIcon,mainCity,tvTemp);
        }
    }

    @Override
    public void onActivityResult(Object weatherLocationController, int requestCode, int resultCode, Intent data) {
        // The host must forward its activity and permission results with the same controller
        // object; otherwise the controller never sees them.
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onRequestPermissionsResult(Object weatherLocationController, int requestCode, String[] permissions, int[] grantResults) {
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    @Override
    public void onCreate(Object weatherLocationController) {
        // onCreate, onDestroy, onPause and onResume each forward the matching host callback. The
        // controller receives a callback only when the host calls these with the object from
        // getHomeWeatherHelper.
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).onCreate();
        }
    }

    @Override
    public void onDestroy(Object weatherLocationController) {
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).onDestroy();
        }
    }

    @Override
    public void onPause(Object weatherLocationController) {
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).onPause();
        }
    }

    @Override
    public void onResume(Object weatherLocationController) {
        if (weatherLocationController instanceof WeatherLocationController) {
            ((WeatherLocationController) weatherLocationController).onResume();
        }
    }

    @Override
    public String weatherNotifyName() {
        return WeatherUtils.WeatherPageName.WEATHER_NOTIFY;
    }

    @Override
    public long getCacheTime(Context context, String source, String adCode) {
        // Calls the fully qualified WeatherCacheUtils from the weather util package, a different
        // class from the imported weather.WeatherCacheUtils used elsewhere; isAlarmPushed and
        // setAlarmPushed call that same class.
        return com.velviria.almanac.weather.util.WeatherCacheUtils.getCacheTime(context, source, adCode);
    }

    @Override
    public void initBaiDuLocationClient(Context context) {
        // The returned instance is thrown away; the call matters only for what getInstance itself
        // does with this context.
        LocationManager2.getInstance(context);
    }

    @Override
    public String getTemp(String adCode, String weatherType) {
        // Keyed by both area code and weather type; the one-argument getTemp further down takes
        // only a type.
        return WeatherCacheUtils.getTemp(adCode, weatherType);
    }

    @Override
    public int getFrequency(Context context) {
        return WeatherCacheUtils.getFrequency(context);
    }

    @Override
    public boolean isAlarmPushed(Context context, String alarmTime) {
        return com.velviria.almanac.weather.util.WeatherCacheUtils.isAlarmPushed(context, alarmTime);
    }

    @Override
    public void setAlarmPushed(Context context, String event, boolean isPushed) {
        com.velviria.almanac.weather.util.WeatherCacheUtils.setAlarmPushed(context, event, isPushed);
    }

    @Override
    public void setUpdateStatus(Context context, boolean status) {
        WeatherCacheUtils.setUpdateStatus(context, status);
    }

    @Override
    public boolean isUpdaeWethNoti(Context context) {
        return WeatherCacheUtils.isUpdaeWethNoti(context);
    }

    @Override
    public boolean isNight(Context context) {
        return WeatherCacheUtils.isNight(context);
    }

    @Override
    public String notificationName() {
        return WeatherUtils.WeatherSource.通知栏天气.name();
    }

    @Override
    public void wethDefaultUpdateSetting(Context context) {
        WeatherCacheUtils.wethDefaultUpdateSetting(context);
    }

    @Override
    public AirQualityResponse.AirQualityEntry getAirNowData(String type) {
        // These one-argument overloads return a value from the manager directly instead of going
        // through a callback.
        return WeatherDataManager.getIntance(context).getAirNowData(type);
    }

    @Override
    public String getTemp(String type) {
        return WeatherCacheUtils.getTemp(type);
    }

    @Override
    public List<WeatherAlert> getWeatherAlarmData(String type) {
        return WeatherDataManager.getIntance(context).getWeatherAlarmData(type);
    }

    @Override
    public void getWeatherNowData(boolean history, String type, DetailCallback callback) {
        // The history flag and type pass straight through, so what history selects is decided
        // inside WeatherDataManager.
        WeatherDataManager.getIntance(context).getWeatherNowData(history,type,callback);
    }

    @Override
    public void getlifeSuggestionData(boolean history, String type, SingleItemCallback callback) {
        WeatherDataManager.getIntance(context).getlifeSuggestionData(history, type, callback);
    }

    @Override
    public WeatherResponse.WeatherEntry getWeatherNowData(String type) {
        return WeatherDataManager.getIntance(context).getWeatherNowData(type);
    }
}
