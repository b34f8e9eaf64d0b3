/*
 * Static gateway to the optional weather module. Nearly every method first asks ModuleRegistry
 * whether the path /weather/service/main is registered and, only if so, forwards its arguments
 * unchanged to the weather provider held by ProviderRegistry. When the module is absent, guarded
 * calls do nothing and return a fixed fallback: false for booleans, -1 for ints and longs, null
 * for objects, classes, lists and some strings, and an empty string for most name getters, though
 * getWeatherAlarmName gives null. getCoordinatesRadian, getHomeWeatherHelper and
 * getWeatherFragment skip the check and always reach the provider.
 */
package app.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;

import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;

import app.weather4.AirQualityResponse;
import app.weather4.WeatherAlert;
import app.weather4.WeatherResponse;

import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import weather.callback.ItemCallback;
import weather.callback.ListCallback;
import weather.callback.LocationResultListener;
import weather.callback.SingleItemCallback;
import weather.callback.RecordsCallback;

import java.util.List;

public final class WeatherFacade {

    /**
     * Looked up afresh on every call rather than cached, so each guarded method depends on the
     * registry state at the moment it runs.
     */
    public static boolean isWeatherModuleAvailable() {
        return ModuleRegistry.hasModule("/weather/service/main");
    }

    /**
     * When the module is absent the listener is never registered, so it receives no location
     * results.
     */
    public static void addLocationListener(LocationResultListener result) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().addLocationListener(result);
    }

    /**
     * The timestamp is simply dropped when the module is absent; nothing is kept in this class.
     */
    public static void cacheWethNotiUpdateTime(Context mContext, long time) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().cacheWethNotiUpdateTime(mContext, time);
    }

    /**
     * Falls back to an empty string rather than null when the module is absent.
     */
    public static String disasterName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().disasterName();
    }

    /**
     * Returns -1 when the module is absent; the same -1 sentinel is used by every int and long
     * method in this class.
     */
    public static int getAirLevel(int aqi) {
        if (!isWeatherModuleAvailable()) {
            return -1;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getAirLevel(aqi);
    }

    /**
     * Asynchronous variant: results arrive through the callback, which is never invoked when the
     * module is absent, so a caller waiting on it gets no signal at all.
     */
    public static void getAirNowData(String cityName, String cityid, ItemCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getAirNowData(cityName, cityid, callback);
    }

    public static String getAirNowName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getAirNowName();
    }

    /**
     * Delegates to the provider's getAllCity2 and returns null, not an empty list, when the module
     * is absent.
     */
    public static List<CityInfo> getAllCity(Context context) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getAllCity2(context);
    }

    /**
     * Returns -1L when the module is absent, which callers must tell apart from a real cache time.
     */
    public static long getCacheTime(Context context, String jsonType, String cityid) {
        if (!isWeatherModuleAvailable()) {
            return -1L;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getCacheTime(context, jsonType, cityid);
    }

    public static ILocation getCachedLocation() {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getCachedLocation();
    }

    /**
     * Unlike the name getters, this string falls back to null.
     */
    public static String getCachedWethDetail(Context mContext) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getCachedWethDetail(mContext);
    }

    public static String getCalendarName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getCalendarName();
    }

    /**
     * No module check here: the provider is always called, even when isWeatherModuleAvailable
     * would report false.
     */
    public static double[] getCoordinatesRadian(Context context) {
        return ProviderRegistry.getInstance().getWeatherProvider().getCoordinatesRadian(context);
    }

    /**
     * Also unguarded; the helper comes back as an untyped Object.
     */
    public static Object getHomeWeatherHelper(Context mContext) {
        return ProviderRegistry.getInstance().getWeatherProvider().getHomeWeatherHelper(mContext);
    }

    /**
     * Two getTemp overloads exist: this one takes a city name and key, the one-argument form
     * further down takes only a key, and both fall back to null.
     */
    public static String getTemp(String cityName, String key) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getTemp(cityName, key);
    }

    public static int getTimeZone(double lon) {
        if (!isWeatherModuleAvailable()) {
            return -1;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getTimeZone(lon);
    }

    /**
     * Callback form of the alarm lookup; the one-argument getWeatherAlarmData below returns the
     * list directly. Here the callback is simply not called when the module is absent.
     */
    public static void getWeatherAlarmData(String cityName, String cityId, ListCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getWeatherAlarmData(cityName, cityId, callback);
    }

    /**
     * Falls back to null, unlike the other name getters, which give an empty string.
     */
    public static String getWeatherAlarmName() {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherAlarmName();
    }

    /**
     * This and the other Class lookups return null when the module is absent, so starting an
     * activity or service from them needs a null check first.
     */
    public static Class<? extends Activity> getWeatherCityChoiceClass() {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherCityChoiceClass();
    }

    public static Class<?> getWeatherClass() {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherClass();
    }

    /**
     * As with every callback method here, nothing reaches the callback when the module is absent.
     */
    public static void getWeatherDaily15Data(String cityName, String cityId, DailyWeatherCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getWeatherDaily15Data(cityName, cityId, callback);
    }

    public static void getWeatherHoursData(String cityName, String cityId, RecordsCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getWeatherHoursData(cityName, cityId, callback);
    }

    /**
     * Yields -1 instead of a resource id when the module is absent; the two widget icon variants
     * below follow the same rule.
     */
    public static int getWeatherIconResId(Context context, String icodeStr) {
        if (!isWeatherModuleAvailable()) {
            return -1;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherIconResId(context, icodeStr);
    }

    public static void getWeatherNowData(String cityName, String cityId, DetailCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getWeatherNowData(cityName, cityId, callback);
    }

    public static String getWeatherNowName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherNowName();
    }

    public static String getWeatherPlginName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherPlginName();
    }

    public static String getWeatherPlginName2() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherPlginName2();
    }

    public static Class<?> getWeatherUpdateService() {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherUpdateService();
    }

    public static int getWidgetWeatherLargeIconResId(Context context, String icodeStr) {
        if (!isWeatherModuleAvailable()) {
            return -1;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWidgetWeatherLargeIconResId(context, icodeStr);
    }

    public static int getWidgetWeatherSmallIconResId(Context context, String icodeStr) {
        if (!isWeatherModuleAvailable()) {
            return -1;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWidgetWeatherSmallIconResId(context, icodeStr);
    }

    /**
     * Callback-based; dropped silently when the module is absent.
     */
    public static void getlifeSuggestionData(boolean mCurrentLocation, String currentCityID, SingleItemCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getlifeSuggestionData(mCurrentLocation, currentCityID, callback);
    }

    /**
     * Client setup is skipped entirely without the module, and requestLocationUpdate is then a
     * no-op as well.
     */
    public static void initBaiDuLocationClient(Context mContext) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().initBaiDuLocationClient(mContext);
    }

    /**
     * Returns false when the module is absent, so every alarm id reads as not pushed.
     */
    public static boolean isAlarmPushed(Context context, String id) {
        if (!isWeatherModuleAvailable()) {
            return false;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().isAlarmPushed(context, id);
    }

    public static boolean isCached() {
        if (!isWeatherModuleAvailable()) {
            return false;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().isCached();
    }

    public static boolean isLbCache(Context mContext) {
        if (!isWeatherModuleAvailable()) {
            return false;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().isLbCache(mContext);
    }

    public static boolean isNight(Context context) {
        if (!isWeatherModuleAvailable()) {
            return false;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().isNight(context);
    }

    public static boolean isUpdaeWethNoti(Context mContext) {
        if (!isWeatherModuleAvailable()) {
            return false;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().isUpdaeWethNoti(mContext);
    }

    /**
     * Two overloads: this one forwards only the host object, the next also passes an opaque
     * weatherView; both take untyped Objects and leave their interpretation to the provider.
     */
    public static void locationUpdate(Object activity, LocationResultListener result) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().locationUpdate(activity, result);
    }

    public static void locationUpdate(Object activity, Object weatherView, LocationResultListener result) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().locationUpdate(activity, weatherView, result);
    }

    public static String notificationName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().notificationName();
    }

    /**
     * The result and lifecycle hooks from here through onResume forward the opaque weatherView
     * plus any Android arguments unchanged; without the module the whole sequence is skipped, so
     * none of them has an effect.
     */
    public static void onActivityResult(Object weatherView, int requestCode, int resultCode, Intent data) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().onActivityResult(weatherView, requestCode, resultCode, data);
    }

    public static void onCreate(Object weatherView) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().onCreate(weatherView);

    }

    public static void onDestroy(Object weatherView) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().onDestroy(weatherView);
    }

    public static void onPause(Object weatherView) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().onPause(weatherView);
    }

    public static void onRequestPermissionsResult(Object weatherView, int requestCode, String[] permissions, int[] grantResults) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().onRequestPermissionsResult(weatherView, requestCode, permissions, grantResults);
    }

    public static void onResume(Object weatherView) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().onResume(weatherView);
    }

    public static void removeLocationListener(LocationResultListener result) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().removeLocationListener(result);
    }

    public static void reqDetail(Context mContext, CityInfo cityinfo) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().reqDetail(mContext, cityinfo);
    }

    public static void requestLocationUpdate(Context mContext) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().requestLocationUpdate(mContext);
    }

    public static void setAlarmPushed(Context context, String id, boolean del) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().setAlarmPushed(context, id, del);
    }

    public static void setUpdateStatus(Context context, boolean isNowUpdating) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().setUpdateStatus(context, isNowUpdating);
    }

    /**
     * Hands the icon and two text views to the provider to fill in; without the module they keep
     * whatever they showed before.
     */
    public static void setWeatherView(Object weatherView, ImageView weathericon, TextView weathernow, TextView userdefaultcity) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().setWeatherView(weatherView, weathericon, weathernow, userdefaultcity);
    }

    public static void setWidgetStatus(Context context, boolean isOpen) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().setWidgetStatus(context, isOpen);
    }

    public static void updateView(Object weatherView) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().updateView(weatherView);
    }

    public static String weatherNotifyName() {
        if (!isWeatherModuleAvailable()) {
            return "";
        }
        return ProviderRegistry.getInstance().getWeatherProvider().weatherNotifyName();
    }

    /**
     * Applies the default update settings unconditionally; checkWeather below does so only when
     * the provider's getFrequency returns -1.
     */
    public static void wethDefaultUpdateSetting(Context context) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().wethDefaultUpdateSetting(context);
    }

    /**
     * Synchronous counterpart of the callback getAirNowData above: the entry is returned directly,
     * or null when the module is absent.
     */
    public static AirQualityResponse.AirQualityEntry getAirNowData(String currentCityID) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getAirNowData(currentCityID);
    }

    /**
     * Returns the alert list directly instead of through a ListCallback; null, not an empty list,
     * when the module is absent.
     */
    public static List<WeatherAlert> getWeatherAlarmData(String currentCityID) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherAlarmData(currentCityID);
    }

    /**
     * Third getWeatherNowData overload: selects by a location flag and a city id instead of a name
     * and id, still reporting through the callback.
     */
    public static void getWeatherNowData(boolean mCurrentLocation, String currentCityID, DetailCallback callback) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().getWeatherNowData(mCurrentLocation, currentCityID, callback);
    }

    /**
     * Converts the validTime string to milliseconds through the provider; -1L when the module is
     * absent.
     */
    public static long WeatherHours2Millis(String validTime) {
        if (!isWeatherModuleAvailable()) {
            return -1L;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().WeatherHours2Millis(validTime);
    }

    /**
     * Runs the provider's old-to-new cache update first, then reads the update frequency; a value
     * of -1 triggers the default update settings, while any other value, e.g. 30, leaves the
     * settings as they are.
     */
    public static void checkWeather(Context mContext) {
        if (!isWeatherModuleAvailable()) {
            return;
        }
        ProviderRegistry.getInstance().getWeatherProvider().updateOldCache2New(mContext);

        // Done after updateOldCache2New so the check sees the state that call leaves behind.
        if (ProviderRegistry.getInstance().getWeatherProvider().getFrequency(mContext) == -1) {
            ProviderRegistry.getInstance().getWeatherProvider().wethDefaultUpdateSetting(mContext);
        }
    }

    public static String getTemp(String k) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getTemp(k);
    }

    public static WeatherResponse.WeatherEntry getWeatherNowData(String jinCityId) {
        if (!isWeatherModuleAvailable()) {
            return null;
        }
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherNowData(jinCityId);
    }

    /**
     * Unguarded like getCoordinatesRadian: there is no null fallback, and the provider is called
     * even without the module.
     */
    public static Fragment getWeatherFragment() {
        return ProviderRegistry.getInstance().getWeatherProvider().getWeatherFragment();
    }
}
