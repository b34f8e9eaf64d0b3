/*
 * Declares the weather module's ARouter provider contract. It covers route path strings, location
 * requests and listener registration, and fetches for current, hourly, daily, air, alarm and
 * life-suggestion data. It also covers icon and widget resource lookups, notification and
 * alarm-push settings, and hooks that mirror Activity lifecycle and result callbacks. Several
 * fetches come in both a callback form and a synchronous form that returns data directly.
 */
package app.weather5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;

import java.util.List;

import app.weather4.AirQualityResponse;
import app.weather4.WeatherAlert;
import app.weather4.WeatherResponse;

import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import weather.callback.ItemCallback;
import weather.callback.ListCallback;
import weather.callback.LocationResultListener;
import weather.callback.RecordsCallback;
import weather.callback.SingleItemCallback;

public interface WeatherServiceProvider extends IProvider {
    String WEATHER_MODULE_MAIN = "/weather/service/main";

    String WEATHER_ACT_CITY_CHOICE = "/weather/act/citychoice";

    String WEATHER_ACT_DETAIL = "/weather/act/detail";

    String DRIVE_LIMIT = "/weather/act/driveLimit";

    /**
     * Unlike the path constants above, this string has no leading slash, so it is a plain key
     * string and not an ARouter path.
     */
    String KEY_WEATHER_FRAGMENT = "key_weather_fragment";

    Fragment getWeatherFragment();

    /**
     * Deprecated; the three-argument overload below takes the same target and listener, with an
     * extra Object between them.
     */
    @Deprecated
    void locationUpdate(Object object, LocationResultListener listener);

    void locationUpdate(Object activity, Object ignore, LocationResultListener listener);

    /**
     * Paired with removeLocationListener below, using the same listener type that locationUpdate
     * accepts.
     */
    void addLocationListener(LocationResultListener listener);

    void removeLocationListener(LocationResultListener listener);

    void reqDetail(Context context, CityInfo cityInfo);

    String getAirNowName();
    String getCalendarName();
    String getWeatherNowName();
    String getWeatherAlarmName();
    String weatherNotifyName();
    String notificationName();

    void setWeatherView(Object context, ImageView mWeatherIcon, TextView mWeatherTemp, TextView mHighLowTmp);

    void requestLocationUpdate(Context context);

    /**
     * There are three overloads. This one and the isLocalLocation variant deliver through a
     * DetailCallback, while the single-argument form returns a WeatherEntry directly and takes no
     * language.
     */
    void getWeatherNowData(String cityCode, String language, DetailCallback callback);

    WeatherResponse.WeatherEntry getWeatherNowData(String cityCode);

    void getWeatherNowData(boolean isLocalLocation, String cityCode, DetailCallback detailCallback);

    String getWeatherPlginName();

    String getWeatherPlginName2();

    /**
     * As with current weather, air data comes in a callback form with a language parameter and a
     * direct form that returns an AirQualityEntry.
     */
    void getAirNowData(String cityCode, String language, ItemCallback callback);

    AirQualityResponse.AirQualityEntry getAirNowData(String cityCode);

    void getWeatherDaily15Data(String cityCode, String language, DailyWeatherCallback callback);

    /**
     * The callback form hands results to a ListCallback; the overload below returns the alerts as
     * a List<WeatherAlert>.
     */
    void getWeatherAlarmData(String cityCode, String language, ListCallback callback);

    List<WeatherAlert> getWeatherAlarmData(String cityCode);

    void getWeatherHoursData(String cityCode, String language, RecordsCallback callback);

    /**
     * Unlike most fetches here, this one takes an isLocal flag instead of a language string.
     */
    void getlifeSuggestionData(boolean isLocal, String cityCode, SingleItemCallback callback);

    /**
     * 消息通知 天气播报数 频率
     */
    int getFrequency(Context context);

    List<CityInfo> getAllCity2(Context context);

    /**
     * 设置允许天气预警推送的城市黄历
     * @param context 上下文
     * @param cityId 黄历Id
     * @param allow 是否推送
     */
    void setAlarmPushed(Context context,String cityId,boolean allow);

    /**
     * 判断是否允许天气预警推送的城市黄历
     * @param context 上下文
     * @param cityId 黄历Id
     */
    boolean isAlarmPushed(Context context,String cityId);

    boolean isUpdaeWethNoti(Context context);

    void cacheWethNotiUpdateTime(Context context, long time);

    boolean isNight(Context context);

    int getAirLevel(int localAir);

    ILocation getCachedLocation();

    double[] getCoordinatesRadian(Context context);

    int getWeatherIconId(Context context, int iconType);

    /**
     * onCreate and onDestroy take the host as Object, so the interface fixes no host type for
     * implementations.
     */
    void onCreate(Object object);

    void onDestroy(Object object);

    long getCacheTime(Context context, String lastTag, String s);

    boolean isWeatherFragment(Fragment fragment);

    int getWidgetWeatherLargeIconResId(Context context, String weatherNow);

    int getWidgetWeatherSmallIconResId(Context context, String weatherNow);

    void updateView(Object aImLauncher);

    void initBaiDuLocationClient(Context context);

    Class<?> getWeatherClass();

    boolean isCached();

    void setUpdateStatus(Context context, boolean isUpdate);

    void setWidgetStatus(Context context, boolean isOpen);

    int getWeatherIconResId(Context context, String weatherNow);

    Class<?> getWeatherUpdateService();

    void wethDefaultUpdateSetting(Context context);

    /**
     * Bounded to Activity subclasses, unlike getWeatherClass and getWeatherUpdateService, which
     * return Class<?>.
     */
    Class<? extends Activity> getWeatherCityChoiceClass();

    Class<? extends Activity> getWeatherCityManagerClass();

    void updateOldCache2New(Context context);

    boolean isLbCache(Context context);

    String getCachedWethDetail(Context context);

    String disasterName();

    int getTimeZone(double longitude);

    Object getHomeWeatherHelper(Context context);

    long WeatherHours2Millis(String time);

    void onResume(Object activity);

    void onPause(Object activity);


    /**
     * Mirrors Activity's onActivityResult and onRequestPermissionsResult parameters, with the host
     * prepended as Object for forwarding.
     */
    void onActivityResult(Object activity,int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Object activity, int requestCode, String[] permissions1, int[] grantResults);

    /**
     * There are two getTemp overloads; this one takes an extra tip string alongside the
     * temperature.
     */
    String getTemp(String temp, String aWethTip);

    String getTemp(String temp);

}
