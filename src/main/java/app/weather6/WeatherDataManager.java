/*
 * Fetches and caches weather data for a location: current conditions, air quality, hourly and
 * 15-day forecasts, sunrise and sunset, alerts, life suggestions, driving restrictions and city
 * search. Requests go through WeatherApi or HttpClient, and the JSON is parsed with GsonUtils2. In
 * most cases only the first entry of the results list reaches the typed callback. Most data kinds
 * come in pairs: a fetch method that always hits the network and saves the raw JSON under the
 * location and a CacheKey, and a cache-first method that delivers cached data, stops when
 * cacheIsInvalid is true, and reports onFail when the failure filter blocks the network and
 * nothing was cached; otherwise it fetches. The boolean isNetWork overloads choose between the two
 * paths. All calls share one singleton, its application context, and a per-key failure filter;
 * every fetch clears its key's failure mark on success and sets it on error.
 */
package app.weather6;

import weather.GsonUtils2;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.base.bean.WeatherDrivingData;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import app.navigation.AppLauncher;
import com.velviria.almanac.weather.api.AlcNetWorkFailFilter;
import com.velviria.almanac.weather.bean.WeatherAlarmData;
import com.velviria.almanac.weather.bean.WeatherCitySearchData;
import com.velviria.almanac.weather.bean.WeatherDaliyData;
import com.velviria.almanac.weather.bean.WeatherHoursData;
import com.velviria.almanac.weather.bean.WeatherLifeSuggestionData;
import com.velviria.almanac.weather.bean.WeatherSunsetData;
import com.velviria.almanac.weather.util.WeatherCacheUtils;
import com.velviria.almanac.weather.util.WeatherUtils;
import com.velviria.almanac.weather.util.WeatherUtils.CacheKey;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

import httperror.ApiError;

import http.HttpClient;

import almanac.appext.EventTracker;
import almanac.appext.UrlUtils;

import oms.mmc.util.LogUtil;

import app.unlock.AppContextHolder;
import app.weather3.WeatherApi;
import app.weather4.AirQualityResponse;
import app.weather4.AirQualityResponse.AirQualityEntry;
import app.weather4.HourlyWeather;
import app.weather4.LifeIndices;
import app.weather4.SunTimes;
import app.weather4.WeatherAlert;
import app.weather4.WeatherResponse;
import app.weather4.WeatherResponse.WeatherEntry;

import weather.callback.DailyWeatherCallback;
import weather.callback.DetailCallback;
import weather.callback.ItemCallback;
import weather.callback.ItemListCallback;
import weather.callback.ItemsCallback;
import weather.callback.ListCallback;
import weather.callback.RecordsCallback;
import weather.callback.SingleItemCallback;

import java.util.List;

/**
 * 描述：这是api返回数据的解析类
 */

public class WeatherDataManager {

    /**
     * Application context taken from AppContextHolder, not the one given to getIntance. Every API
     * call, cache read and write, and tracking event in this class uses it.
     */
    public Context context;
    /**
     * Per-CacheKey network gate. Each fetch calls resetSomeOne(key) after a good response and
     * setNetWorkFail(key) on error. The cache-first methods call isAccessNetWork(key) before
     * deciding to fetch, so a recent failure can stop later requests for that key.
     */
    public AlcNetWorkFailFilter netWorkFailFilter;
    /**
     * Lazily created shared manager. It is public, so code elsewhere can read or replace it
     * without going through getIntance.
     */
    public static WeatherDataManager instance;

    /**
     * The context and the failure filter are both built here. resetAll runs once, before any fetch
     * of this instance can record a failure.
     */
    public WeatherDataManager() {
        context = AppContextHolder.me().alc();
        netWorkFailFilter = new AlcNetWorkFailFilter(context);
        netWorkFailFilter.resetAll();
    }


    //去掉城市带“市”字

    public static String formatCityName(String cityName) {
        // String.replace removes every occurrence of the character, not only a trailing one. For
        // example, "北京市" becomes "北京", and a name with the character in the middle also loses it
        // there. cityName must not be null.
        return cityName.replace("市", "");
    }


    /**
     * The method is synchronized, so threads racing on the first call still create only one
     * manager. The context argument is ignored; the constructor takes its own from
     * AppContextHolder.
     */
    synchronized static public WeatherDataManager getIntance(Context context) {
        if (instance == null) {
            instance = new WeatherDataManager();
        }
        return instance;
    }


    /**
     * Each cache-first method returns right after this check when it yields true. A true result
     * for a key therefore means no network request is made for it on that call, even when cached
     * data was absent.
     */
    public boolean cacheIsInvalid(String location, String key) {
        return WeatherCacheUtils.cacheIsInvalid(context, location, key);
    }


    /**
     * 空气质量
     */
    public void getAirNowData(boolean isNetWork, String location, ItemCallback callback) {
        // Both branches pass the fixed WEATHER_DATAIL page name. Both also hit the isGM
        // short-circuit inside, so under that condition the callback gets onSuccess(null)
        // whichever branch runs.
        if (isNetWork) {
            fetchAirNow(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        } else {
            getAirNowData(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        }
    }


    /**
     * 机动车尾号限行
     */
    public void getDrivingData(boolean isNetWork, String location, JsonCallback<WeatherDrivingData> callback) {
        //去掉城市带“市”字
        location = formatCityName(location);

        // The location has already lost its 市 characters, so the request and the filter gate see
        // the same shortened name on either branch.
        if (isNetWork) {
            fetchDrivingRestriction(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        } else {
            getDrivingData(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        }

    }

    /**
     * 城市搜索
     */
    public void getLocationSearchData(String location, ItemsCallback callback) {
        // City search has no cache and does not use the failure filter, so every call goes to the
        // network.
        WeatherApi.getLocationSearch(context, location, new AbsHttpCallback(context) {
            @Override
            public void onSuccess(String json) {
                if (callback == null) {
                    return;
                }
                // An empty body returns without any callback. The caller then hears nothing,
                // neither success nor failure.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                WeatherCitySearchData mdatas = GsonUtils2.fromJson(json, WeatherCitySearchData.class);
                // A body that does not parse is reported as onFail(null). A parsed object with a
                // null results list is still passed on through onSuccess.
                if (mdatas == null) {
                    callback.onFail(null);
                    return;
                }

                callback.onSuccess(mdatas.results);

                // The success event is recorded only after the callback has received the results.
                EventTracker.weatherRequest(context, "搜索城市");
            }

            @Override
            public void onError(ApiError error) {
                // super.onError runs first, then the caller is told with the original error, and a
                // failure event is tracked. The failure filter is not touched here.
                super.onError(error);
                callback.onFail(error);
                EventTracker.weatherRequestFail(context, "搜索城市");
            }
        });

    }

    /**
     * 日出日落
     */
    public void getSunriseAndSunsetData(boolean isNetWork, String location, ItemListCallback callback) {
        // Delegates with the fixed WEATHER_DATAIL page name. The false branch may deliver cached
        // data first and then also fetch.
        if (isNetWork) {
            fetchSunriseSunset(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        } else {
            getSunriseAndSunsetData(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        }
    }

    /**
     * 天气预警
     */
    public void getWeatherAlarmData(boolean isNetWork, String location, ListCallback callback) {
        // isNetWork is not consulted. Every call goes straight to the network with no cached
        // delivery first and no failure-filter check.
        fetchWeatherAlarm(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
    }

    /**
     * 15天天气
     */
    public void getWeatherDaily15Data(boolean isNetWork, String location, String pageName, DailyWeatherCallback callback) {
        if (isNetWork) {
            // With isNetWork true only the network is used. Otherwise the cache-first path runs,
            // which asks the network only when the cache and the failure filter let it.
            fetchDaily15(location, pageName, callback);
        } else {
            getWeatherDaily15Data(location, pageName, callback);
        }

    }

    /**
     * Like the alert overload, this ignores isNetWork and always fetches. Use the three-argument
     * overload for the cache-first behaviour.
     */
    public void getWeatherHoursData(boolean isNetWork, String location, RecordsCallback callback) {
        fetchHourly(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
    }

    /**
     * 实况天气获得
     */
    public void getWeatherNowData(boolean isNetWork, String location, DetailCallback callback) {
        // The false branch calls the three-argument overload. That overload can invoke onSuccess
        // twice: once with the cached entry and again when the fresh fetch succeeds.
        if (isNetWork) {
            fetchWeatherNow(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        } else {
            getWeatherNowData(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        }

    }

    /**
     * 生活指南
     */
    public void getlifeSuggestionData(boolean isNetWork, String location, SingleItemCallback callback) {
        // Under the isGM condition, both branches answer onSuccess(null) without touching the
        // cache or the network.
        if (isNetWork) {
            fetchLifeSuggestion(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        } else {
            getlifeSuggestionData(location, WeatherUtils.WeatherPageName.WEATHER_DATAIL, callback);
        }
    }


    /**
     * 15天天气
     */
    public final void fetchDaily15(String location, final String pageName, final DailyWeatherCallback callback) {
        // One label serves both the success and the failure tracking events, so events from
        // different pages stay apart by their pageName suffix.
        final String dialectLog = "15天_" + pageName;
        WeatherApi.getWeatherDaily(context, location, 0, 14, new AbsHttpCallback(context) {

                    @Override
                    public void onSuccess(String json) {
                        if (callback == null) {
                            return;
                        }
                        // Here an empty body counts as failure, unlike city search, where an empty
                        // body is dropped silently.
                        if (TextUtils.isEmpty(json)) {
                            callback.onFail(null);
                            return;
                        }

                        final WeatherDaliyData weatherDaliyData = GsonUtils2.fromJson(json, WeatherDaliyData.class);

                        if (weatherDaliyData == null) {
                            callback.onFail(null);
                            return;
                        }

                        List<WeatherDaliyData.Results> weatherDaliyResults = weatherDaliyData.results;
                        if (weatherDaliyResults == null || weatherDaliyResults.isEmpty()) {
                            callback.onFail(null);
                            return;
                        }
                        // Only the first result entry is used. Its daily list and yesterdayDialy
                        // are passed together, and yesterdayDialy may be null.
                        final WeatherDaliyData.Results weatherDaliy = weatherDaliyResults.get(0);
                        List<WeatherDaliy> daliy = weatherDaliy.daily;
                        YesterdayDialy yesterdayDialy = weatherDaliy.yesterdayDialy;
                        // An empty or missing daily list is reported as failure. The JSON is not
                        // cached and the filter mark is left as it was.
                        if (daliy == null || daliy.isEmpty()) {
                            callback.onFail(null);
                        } else {

                            // The caller is served before the raw JSON is cached and the filter is
                            // reset. If onSuccess throws, the cache write, event and reset are all
                            // skipped.
                            callback.onSuccess(daliy, yesterdayDialy);

                            WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.weather_daily.name());
                            EventTracker.weatherRequest(context, dialectLog);
                            netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.weather_daily);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // The error marks weather_daily as failed. Later cache-first calls then
                        // report onFail or use only the cache while isAccessNetWork says no.
                        super.onError(error);
                        callback.onFail(error);

                        EventTracker.weatherRequestFail(context, dialectLog);
                        netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.weather_daily);
                    }
                }

        );
    }


    /**
     * 15天取出来
     */
    public final List<WeatherDaliy> getDailyCache(String location) {
        // Parses the raw JSON stored by fetchDaily15 under weather_daily. It returns null when the
        // cache is empty, the results list is null or empty, or the first entry is null.
        String cacheKey = WeatherUtils.CacheKey.weather_daily.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        WeatherDaliyData weatherDaliyData = GsonUtils2.fromJson(cache, WeatherDaliyData.class);
        List<WeatherDaliyData.Results> weatherDaliyResults = weatherDaliyData.results;
        if (weatherDaliyResults == null || weatherDaliyResults.isEmpty()) {
            return null;
        }
        WeatherDaliyData.Results weatherDaliyResultsbean = weatherDaliyResults.get(0);
        if (weatherDaliyResultsbean == null)
            return null;


        return weatherDaliyResultsbean.daily;
    }


    /**
     * 昨日天气
     */

    public final YesterdayDialy getYesterdayCache(String location) {
        // Reads and parses the same weather_daily entry as getDailyCache, a second time, and
        // returns only yesterdayDialy from the first result. It can be null while the daily list
        // is present.
        String cacheKey = WeatherUtils.CacheKey.weather_daily.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        WeatherDaliyData weatherDaliyData = GsonUtils2.fromJson(cache, WeatherDaliyData.class);
        List<WeatherDaliyData.Results> weatherDaliyResults = weatherDaliyData.results;
        if (weatherDaliyResults == null || weatherDaliyResults.isEmpty()) {
            return null;
        }
        WeatherDaliyData.Results weatherDaliyResultsbean = weatherDaliyResults.get(0);
        if (weatherDaliyResultsbean == null) {
            return null;
        }
        return weatherDaliyResultsbean.yesterdayDialy;
    }


    /**
     * 24小时取出来
     */

    public final List<HourlyWeather> getHourlyCache(String location) {
        // Only a null cache string returns early here, while getDailyCache also returns on an
        // empty one. The parsed object is then null-checked before its results are read.
        String cacheKey = WeatherUtils.CacheKey.weather_hourly.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (cache == null) {
            return null;
        }
        WeatherHoursData weatherHoursData = GsonUtils2.fromJson(cache, WeatherHoursData.class);
        if (weatherHoursData == null) {
            return null;
        }

        List<WeatherHoursData.Results> weatherHoursResults = weatherHoursData.results;
        if (weatherHoursResults == null || weatherHoursResults.isEmpty()) {
            return null;
        }
        // The list was just checked to be non-null and non-empty, so taking the first entry is
        // safe. That entry may still be null, which the next check handles.
        WeatherHoursData.Results weatherHoursResultsbean = weatherHoursData.results.get(0);

        if (weatherHoursResultsbean == null)
            return null;


        return weatherHoursResultsbean.hourly;
    }


    /**
     * 24小时天气
     */

    public final void fetchHourly(String location, final String pageName, final RecordsCallback callback) {

        // Label used for both hourly tracking events, built from the page name.
        final String dialectLog = "24小时_" + pageName;
        WeatherApi.getWeatherHours(context, location, 0, 24, new AbsHttpCallback(context) {

                    @Override
                    public void onSuccess(String json) {
                        if (callback == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(json)) {
                            callback.onFail(null);
                            return;
                        }
                        // The parsed object and its results list are each checked, and any gap is
                        // reported as onFail(null) before the cache is written.
                        WeatherHoursData weatherHoursData = GsonUtils2.fromJson(json, WeatherHoursData.class);

                        if (weatherHoursData == null) {
                            callback.onFail(null);
                            return;
                        }
                        List<WeatherHoursData.Results> weatherHoursResults = weatherHoursData.results;

                        if (weatherHoursResults == null || weatherHoursResults.isEmpty()) {
                            callback.onFail(null);
                            return;
                        }
                        final WeatherHoursData.Results weatherHours = weatherHoursResults.get(0);
                        // Unlike the daily fetch, the JSON is cached before the caller is served.
                        // A throwing callback therefore still leaves the fresh data stored, but
                        // skips the event and the filter reset.
                        WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.weather_hourly.name());
                        callback.onSuccess(weatherHours.hourly);

                        EventTracker.weatherRequest(context, dialectLog);
                        // Runs only after a non-empty result, so a body with no results leaves
                        // weather_hourly's failure mark unchanged.
                        netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.weather_hourly);

                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        callback.onFail(error);
                        EventTracker.weatherRequestFail(context, dialectLog);
                        // Marks weather_hourly as failed after tracking, which affects the next
                        // cache-first hourly call.
                        netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.weather_hourly);
                    }
                }

        );
    }


    /**
     * 24小时天气
     */
    public List<HourlyWeather> getWeatherHoursDataCache(String location) {
        // Tries getWeatherDataCache first. Only when that returns null does it read getCacheString
        // with the same location and key; an empty string from that fallback returns null. The
        // cache-first hourly path uses getHourlyCache instead of this method.
        String cacheKey = WeatherUtils.CacheKey.weather_hourly.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (cache == null) {
            cache = WeatherCacheUtils.getCacheString(context, location, cacheKey);
            if (TextUtils.isEmpty(cache)) {
                return null;
            }
        }
        WeatherHoursData weatherHoursData = GsonUtils2.fromJson(cache, WeatherHoursData.class);
        if (weatherHoursData == null) {
            return null;
        }
        WeatherHoursData.Results weatherHoursResultsbean = weatherHoursData.results.get(0);
        if (weatherHoursResultsbean == null) {
            return null;
        }
        return weatherHoursResultsbean.hourly;
    }

       /*
       机动车尾号限行
       */

    public void getDrivingData(String location, String pageName, JsonCallback<WeatherDrivingData> callback) {
        // Driving restrictions have no cache. The only gate is the failure filter, and when it
        // blocks, onError(null) is sent with no request made.
        if (!netWorkFailFilter.isAccessNetWork(CacheKey.life_driving_restriction)) {
            callback.onError(null);
            return;
        }

        fetchDrivingRestriction(location, pageName, callback);
    }

    /*
    机动车尾号限行
    */
    public final void fetchDrivingRestriction(String location, final String pageName, final JsonCallback<WeatherDrivingData> callback) {
        final String dialectLog = "机动车尾号限行_" + pageName;
        // The URL is WeatherApi.baseUrl plus a fixed path. The query carries the location, the key
        // from UrlUtils, the language from WeatherUtils and the unit "c".
        String s = WeatherApi.baseUrl + "/app_component/weather/driving_restriction";
        HttpClient.<WeatherDrivingData>get(s)
                .params("location", location)
                .params("key", UrlUtils.getWeatherKey())
                .params("language", WeatherUtils.getLanguageString(context))
                .params("unit", "c")
                .execute(new JsonCallback<WeatherDrivingData>() {

                    @Override
                    public void onSuccess(ApiResult data) {
                        if (callback == null) {
                            return;
                        }
                        // The body is taken from the ApiResult and cast. A null body or an empty
                        // results list is passed back through onError with the same result object.
                        WeatherDrivingData mdatas = (WeatherDrivingData) data.body();

                        if (mdatas == null) {
                            callback.onError(data);
                            return;
                        }
                        List<WeatherDrivingData.ResultsBean> results = mdatas.getResults();
                        if (results == null || results.isEmpty()) {
                            callback.onError(data);
                            return;
                        }
                        // When the first entry is null, the method returns without any callback,
                        // event or filter change, so the caller is never notified.
                        WeatherDrivingData.ResultsBean resultsBean = results.get(0);
                        if (resultsBean == null) {
                            return;
                        }

                        // The caller gets the whole ApiResult, not the unpacked body, and must
                        // read body() itself.
                        callback.onSuccess(data);
                        EventTracker.weatherRequest(context, dialectLog);
                        netWorkFailFilter.resetSomeOne(CacheKey.life_driving_restriction);
                    }

                    @Override
                    public void onError(ApiResult<WeatherDrivingData> data) {
                        super.onError(data);
                        // The result is passed on, the failure tracked, and
                        // life_driving_restriction marked failed, which makes the gated overload
                        // answer onError(null) while the filter blocks.
                        callback.onError(data);

                        EventTracker.weatherRequestFail(context, dialectLog);
                        netWorkFailFilter.setNetWorkFail(CacheKey.life_driving_restriction);
                    }

                });
    }


    /*
    * 保存 当前的时间， 缓存
    *
    *
    * */
    public void saveDataCaheTime(String location, String key) {
        // Delegates to WeatherCacheUtils with this manager's application context, for the given
        // location and key.
        WeatherCacheUtils.saveDataCaheTime(context, location, key);
    }

    /**
     * 天气实况
     */

    public void getWeatherNowData(String location, final String pageName, DetailCallback callback) {
        // Example trace: with a cached entry, cacheIsInvalid false and the filter blocking, the
        // callback gets the cached entry and nothing else. With no cache and the filter blocking,
        // it gets onFail(null). With the filter open, it gets the cached entry if any and then
        // whatever the fetch reports.
        WeatherEntry weatherNowData = getWeatherNowData(location);
        if (weatherNowData != null && callback != null) {
            callback.onSuccess(weatherNowData);
        }

        // From here on the callback is dereferenced without a null check when the filter blocks
        // and nothing was cached.
        WeatherUtils.CacheKey cacheKey = WeatherUtils.CacheKey.weather_now;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }

        if (!netWorkFailFilter.isAccessNetWork(cacheKey)) {//没有网络 报错
            if (weatherNowData == null) {
                callback.onFail(null);
            }
            return;
        }

        fetchWeatherNow(location, pageName, callback);

    }

    /**
     * 城市天气情况数据缓存拿到，
     */

    public WeatherResponse.WeatherEntry getWeatherNowData(String location) {
        // Reads the JSON saved by fetchWeatherNow under weather_now. It returns null for an empty
        // cache, a failed parse, or a null or empty results list; otherwise it returns the first
        // entry.
        final String cacheKey = WeatherUtils.CacheKey.weather_now.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (TextUtils.isEmpty(cache)) {
            return null;
        } else {
            WeatherResponse weatherResponse = GsonUtils2.fromJson(cache, WeatherResponse.class);

            if (weatherResponse == null) {
                return null;
            } else {
                List<WeatherEntry> results = weatherResponse.results;
                if (results == null || results.isEmpty()) {
                    return null;
                } else {
                    return results.get(0);
                }
            }
        }
    }

    /**
     * 空气质量数据缓存拿到，
     */

    public AirQualityResponse.AirQualityEntry getAirNowData(String location) {
        // Reads the JSON saved by fetchAirNow under air_now. It returns null for an empty cache, a
        // failed parse, a null results list or a null first entry.
        final String cacheKey = WeatherUtils.CacheKey.air_now.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (TextUtils.isEmpty(cache)) {
            return null;
        } else {
            AirQualityResponse airQualityResponse = GsonUtils2.fromJson(cache, AirQualityResponse.class);

            if (airQualityResponse == null) {
                return null;
            } else {
                List<AirQualityResponse.AirQualityEntry> results = airQualityResponse.results;
                if (results == null) {
                    return null;
                }
                AirQualityResponse.AirQualityEntry airQualityEntry = results.get(0);
                if (airQualityEntry == null) {
                    return null;
                } else {

                    return airQualityEntry;
                }
            }
        }
    }


    /**
     * 天气情况获取网络数据
     */

    public final void fetchWeatherNow(String location, final String pageName, final DetailCallback callback) {
        // Label used by both tracking events of the current-weather request.
        final String dialectLog = "实况天气_" + pageName;
        WeatherApi.getWeatherNow(context, location, new AbsHttpCallback(context) {
            @Override
            public void onSuccess(String json) {
                if (callback == null) {
                    return;
                }
                // Unlike the other fetches, an empty body or a failed parse is reported as
                // onSuccess(null), not onFail, so callers must expect a null entry on success.
                if (TextUtils.isEmpty(json)) {
                    callback.onSuccess(null);
                    return;
                }
                WeatherResponse weatherResponse = GsonUtils2.fromJson(json, WeatherResponse.class);

                if (weatherResponse == null) {
                    callback.onSuccess(null);
                    LogUtil.e("WeatherNowData mDatas is null !");
                    return;
                }
                List<WeatherEntry> results = weatherResponse.results;
                // JSON is cached only when results has at least one entry. With an empty list, no
                // callback method is called at all.
                if (results != null && results.size() > 0) {
                    WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.weather_now.name());
                    WeatherEntry weatherEntry = results.get(0);
                    callback.onSuccess(weatherEntry);
                }

                // These run for any parsed body, even with empty results, so weather_now's failure
                // mark is cleared even though the caller received nothing.
                EventTracker.weatherRequest(context, dialectLog);
                netWorkFailFilter.resetSomeOne(CacheKey.weather_now);
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                // The ApiError is dropped; the caller always sees onFail(null) here.
                callback.onFail(null);
                EventTracker.weatherRequestFail(context, dialectLog);
                netWorkFailFilter.setNetWorkFail(CacheKey.weather_now);
            }
        });
    }

    /**
     * 空气质量
     */

    public final void fetchAirNow(String location, final String pageName, final ItemCallback callback) {
        // Under the isGM condition the callback gets onSuccess(null) at once, with no request,
        // tracking or filter change. The callback must not be null here.
        if (AppLauncher.isGM(context)) {
            callback.onSuccess(null);
            return;
        }
        final String dialectLog = "空气质量_" + pageName;
        WeatherApi.getAirNow(context, location, "city", new AbsHttpCallback(context) {
            @Override
            public void onSuccess(String json) {
                if (callback == null) {
                    return;
                }
                // Empty body, failed parse, empty results and a null first entry are all reported
                // as onFail(null), and none of them touch the cache or the filter.
                if (TextUtils.isEmpty(json)) {
                    callback.onFail(null);
                    return;
                }

                AirQualityResponse listAirQuality = GsonUtils2.fromJson(json, AirQualityResponse.class);

                if (listAirQuality == null) {
                    callback.onFail(null);
                    return;
                }
                List<AirQualityResponse.AirQualityEntry> AirQualityEntry = listAirQuality.results;

                if (AirQualityEntry == null || AirQualityEntry.isEmpty()) {
                    callback.onFail(null);
                } else {
                    final AirQualityResponse.AirQualityEntry airQuality = AirQualityEntry.get(0);
                    if (airQuality == null) {
                        callback.onFail(null);
                        return;
                    }
                    // A first entry with no air data is treated like a network error. air_now is
                    // marked failed and the caller gets onFail, and the JSON is not cached, so the
                    // cache keeps its previous contents.
                    if (airQuality.air == null) {//抽查网络异常
                        netWorkFailFilter.setNetWorkFail(CacheKey.air_now);
                        callback.onFail(null);
                        return;
                    }

                    // The caller is served first, then the JSON is cached, the event tracked and
                    // the air_now mark cleared.
                    callback.onSuccess(airQuality);
                    WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.air_now.name());
                    EventTracker.weatherRequest(context, dialectLog);
                    netWorkFailFilter.resetSomeOne(CacheKey.air_now);
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                callback.onFail(null);
                EventTracker.weatherRequestFail(context, dialectLog);
                netWorkFailFilter.setNetWorkFail(CacheKey.air_now);
            }
        });


    }


    /**
     * 生活指南「api拉取」
     */

    public final void fetchLifeSuggestion(String location, final String pageName, final SingleItemCallback callback) {
        // Same isGM short-circuit as the air fetch: immediate onSuccess(null) and no request.
        if (AppLauncher.isGM(context)) {
            callback.onSuccess(null);
            return;
        }
        final String dialectLog = "生活指南_" + pageName;
        WeatherApi.getlifeSuggestion(context, location, new AbsHttpCallback(context) {

                    @Override
                    public void onSuccess(String json) {
                        if (callback == null) {
                            return;
                        }
                        // An empty body returns silently, with no failure reported and no filter
                        // change.
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        WeatherLifeSuggestionData weatherLifeSuggestionData = GsonUtils2.fromJson(json, WeatherLifeSuggestionData.class);

                        if (weatherLifeSuggestionData == null) {
                            callback.onFail(null);
                            return;
                        }
                        List<WeatherLifeSuggestionData.Results> results = weatherLifeSuggestionData.results;
                        if (results == null || results.isEmpty()) {
                            callback.onFail(null);
                            return;
                        }
                        WeatherLifeSuggestionData.Results resultsItem = results.get(0);
                        if (resultsItem == null) {
                            callback.onFail(null);
                            return;
                        }
                        // The suggestion of the first result is required. A null one is a failure,
                        // so nothing is cached for it.
                        LifeIndices lifeIndices = resultsItem.suggestion;

                        if (lifeIndices == null) {
                            callback.onFail(null);
                            return;
                        }

                        // Served before caching, so a throwing callback leaves the previous cached
                        // suggestion in place and the filter unchanged.
                        callback.onSuccess(lifeIndices);

                        WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.life_suggestion.name());
                        EventTracker.weatherRequest(context, dialectLog);
                        netWorkFailFilter.resetSomeOne(CacheKey.life_suggestion);

                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        callback.onFail(error);
                        EventTracker.weatherRequestFail(context, dialectLog);
                        netWorkFailFilter.setNetWorkFail(CacheKey.life_suggestion);
                    }
                }
        );
    }

    /**
     * 生活指南查缓存
     */
    public final LifeIndices getLifeSuggestionCache(String location) {
        // Reads the JSON stored by fetchLifeSuggestion. The returned suggestion may itself be null
        // when the cached first entry lacked one.
        final String cacheKey = WeatherUtils.CacheKey.life_suggestion.name();
        String cache = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (TextUtils.isEmpty(cache)) {
            return null;
        } else {
            WeatherLifeSuggestionData weatherLifeSuggestionData = GsonUtils2.fromJson(cache, WeatherLifeSuggestionData.class);

            if (weatherLifeSuggestionData == null) {
                return null;
            } else {
                List<WeatherLifeSuggestionData.Results> results = weatherLifeSuggestionData.results;
                if (results == null) {
                    return null;
                }
                WeatherLifeSuggestionData.Results resultsItem = results.get(0);
                if (resultsItem == null) {
                    return null;
                }
                LifeIndices lifeIndices = resultsItem.suggestion;

                return lifeIndices;
            }
        }
    }

    /**
     * 生活指南
     */
    public void getlifeSuggestionData(String location, String pageName, SingleItemCallback callback) {
        // The isGM check comes before the cache read, so under that condition neither the cache
        // nor the network is consulted.
        if (AppLauncher.isGM(context)) {
            callback.onSuccess(null);
            return;
        }
        LifeIndices lifeIndices = getLifeSuggestionCache(location);
        // Cached data is delivered at once. A later fetch may call onSuccess a second time with
        // fresh data.
        if (lifeIndices != null && callback != null) {
            callback.onSuccess(lifeIndices);
        }
        final CacheKey cacheKey = WeatherUtils.CacheKey.life_suggestion;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }
        // When the filter blocks, failure is reported only if nothing was served from the cache,
        // so a caller that already got cached data sees no error.
        if (!netWorkFailFilter.isAccessNetWork(cacheKey)) {
            if (lifeIndices == null) {
                callback.onFail(null);
            }
            return;
        }
        fetchLifeSuggestion(location, pageName, callback);
    }

    /**
     * 日出日落
     */
    public final void fetchSunriseSunset(String location, final String pageName, final ItemListCallback callback) {
        // Label used for both sunrise and sunset tracking events.
        final String dialectLog = "日出日落_" + pageName;
        WeatherApi.getSunriseAndSunset(context, location, 0, 1, new AbsHttpCallback(context) {

            @Override
            public void onSuccess(String json) {
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(json)) {
                    callback.onFail(null);
                    return;
                }
                WeatherSunsetData sunsetData = GsonUtils2.fromJson(json, WeatherSunsetData.class);
                if (sunsetData == null) {
                    callback.onFail(null);
                    return;
                }
                List<WeatherSunsetData.Results> sunsetResults = sunsetData.results;
                if (sunsetResults == null || sunsetResults.isEmpty()) {
                    callback.onFail(null);
                    return;
                }
                WeatherSunsetData.Results sunResultBean = sunsetResults.get(0);

                if (sunResultBean == null) {
                    callback.onFail(null);
                    return;
                }
                // The sun list is passed on and the JSON cached even when the list is null, so a
                // null list counts as success here.
                List<SunTimes> sun = sunResultBean.sun;

                callback.onSuccess(sun);

                WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.geo_sun.name());
                EventTracker.weatherRequest(context, dialectLog);
                // Cleared only after the callback, the cache write and the event have all
                // completed.
                netWorkFailFilter.resetSomeOne(CacheKey.geo_sun);
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                callback.onFail(error);
                EventTracker.weatherRequestFail(context, dialectLog);
                netWorkFailFilter.setNetWorkFail(CacheKey.geo_sun);
            }
        });
    }

    /**
     * 日出日落
     */

    public final List<SunTimes> getSunCache(String location) {
        // Reads the JSON stored by fetchSunriseSunset under geo_sun. It returns null for an empty
        // cache, a failed parse, empty results or a null first entry.
        final String cacheKey = WeatherUtils.CacheKey.geo_sun.name();
        String string = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        WeatherSunsetData sunsetData = GsonUtils2.fromJson(string, WeatherSunsetData.class);
        if (sunsetData == null) {
            return null;
        }
        List<WeatherSunsetData.Results> sunsetResults = sunsetData.results;
        if (sunsetResults == null || sunsetResults.isEmpty()) {
            return null;
        }
        WeatherSunsetData.Results sunResultBean = sunsetResults.get(0);

        if (sunResultBean == null) {
            return null;
        }

        return sunResultBean.sun;

    }

    public void getSunriseAndSunsetData(String location, String pageName, ItemListCallback callback) {
        // Cached times are served first. The early return on cacheIsInvalid leaves the caller with
        // only those, or with nothing when the cache was empty.
        List<SunTimes> sunCache = getSunCache(location);
        if (sunCache != null && callback != null) {
            callback.onSuccess(sunCache);
        }
        final CacheKey cacheKey = WeatherUtils.CacheKey.geo_sun;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }
        // When the filter blocks and no cached times exist, the caller gets onFail(null);
        // otherwise the cached delivery stands as the only answer.
        if (!netWorkFailFilter.isAccessNetWork(cacheKey))
        {
            if (sunCache == null) {
                callback.onFail(null);
            }
            return;
        }
        fetchSunriseSunset(location, pageName, callback);
    }


    /**
     * 天气预警
     */

    public final void fetchWeatherAlarm(String location, final String pageName, final ListCallback callback) {
        // Label used for both alert tracking events.
        final String dialectLog = "天气预警_" + pageName;
        WeatherApi.getWeatherAlarm(context, location, new AbsHttpCallback(context) {

            @Override
            public void onSuccess(String json) {
                if (callback == null) {
                    return;
                }
                // An empty body returns without any callback, cache write or filter change.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                WeatherAlarmData wl = GsonUtils2.fromJson(json, WeatherAlarmData.class);

                if (wl == null) {
                    callback.onFail(null);
                    return;
                }
                List<WeatherAlarmData.Results> listWeather = wl.results;

                // With results present, the first entry's alert list goes to the caller, and the
                // JSON is cached and the filter reset.
                if (listWeather != null && !listWeather.isEmpty()) {
                    WeatherAlarmData.Results weatherAlarm = listWeather.get(0);

                    callback.onSuccess(weatherAlarm.alarms);

                    WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.weather_alarm.name());
                    EventTracker.weatherRequest(context, dialectLog);
                    netWorkFailFilter.resetSomeOne(CacheKey.weather_alarm);
                } else {
                    // With no results, the caller gets onFail, yet the JSON is still cached, with
                    // no event and no filter reset. Example: a body whose results list is empty is
                    // stored, and getWeatherAlarmData(location) then returns null for it.
                    callback.onFail(null);

                    WeatherCacheUtils.saveDataCache(context, location, json, WeatherUtils.CacheKey.weather_alarm.name());
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                // Like the current-weather fetch, the ApiError is dropped and only onFail(null) is
                // sent.
                callback.onFail(null);
                EventTracker.weatherRequestFail(context, dialectLog);
                netWorkFailFilter.setNetWorkFail(CacheKey.weather_alarm);
            }
        });
    }


    /**
     * 天气预警
     */

    public List<WeatherAlert> getWeatherAlarmData(String location) {
        // Reads the JSON stored by fetchWeatherAlarm under weather_alarm. It returns null for an
        // empty cache, a failed parse, null or empty results, or a null first entry.
        final String cacheKey = WeatherUtils.CacheKey.weather_alarm.name();
        String string = WeatherCacheUtils.getWeatherDataCache(context, location, cacheKey);

        if (TextUtils.isEmpty(string))
            return null;

        WeatherAlarmData wl = GsonUtils2.fromJson(string, WeatherAlarmData.class);

        if (wl == null) {
            return null;
        }
        List<WeatherAlarmData.Results> listWeather = wl.results;

        if (listWeather == null || listWeather.isEmpty()) {
            return null;
        }
        WeatherAlarmData.Results weatherAlarm = listWeather.get(0);
        if (weatherAlarm == null)
            return null;


        return weatherAlarm.alarms;

    }

    /**
     * 天气预警
     */
    public void getWeatherAlarmData(String location, String pageName, ListCallback callback) {

        // This cache-first overload is reached only by direct calls; the boolean overload always
        // fetches.
        List<WeatherAlert> weatherAlarmData = getWeatherAlarmData(location);
        if (weatherAlarmData != null && callback != null)
            callback.onSuccess(weatherAlarmData);

        final CacheKey cacheKey = WeatherUtils.CacheKey.weather_alarm;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }
        // When blocked, onFail(null) is sent only when no cached alerts were delivered above.
        if (!netWorkFailFilter.isAccessNetWork(cacheKey)) {
            if (weatherAlarmData == null)
                callback.onFail(null);

            return;
        }
        fetchWeatherAlarm(location, pageName, callback);
    }

    /**
     * 空气质量
     */
    public void getAirNowData(String location, String pageName, ItemCallback callback) {
        // Returns onSuccess(null) under the isGM condition before reading the cache, matching
        // fetchAirNow's short-circuit.
        if (AppLauncher.isGM(context)) {
            callback.onSuccess(null);
            return;
        }

        // Uses the single-argument cache reader. A cached entry is delivered before any network
        // decision is made.
        AirQualityEntry airQualityEntry = getAirNowData(location);
        if (airQualityEntry != null && callback != null) {
            callback.onSuccess(airQualityEntry);
        }

        final CacheKey cacheKey = WeatherUtils.CacheKey.air_now;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }
        // A recent air_now failure, including one caused by a response with no air data, blocks
        // the fetch here. The caller then gets onFail only when nothing was cached.
        if (!netWorkFailFilter.isAccessNetWork(cacheKey)) {
            if (airQualityEntry == null) {
                callback.onFail(null);
            }
            return;
        }
        fetchAirNow(location, pageName, callback);
    }

    /**
     * 24小时
     */

    public void getWeatherHoursData(String location, String pageName, RecordsCallback callback) {
        // Uses getHourlyCache, which does not fall back to getCacheString as
        // getWeatherHoursDataCache does.
        List<HourlyWeather> hourlyCache = getHourlyCache(location);
        if (hourlyCache != null && callback != null) {
            callback.onSuccess(hourlyCache);
        }
        final CacheKey cacheKey = WeatherUtils.CacheKey.weather_hourly;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }
        // The extra inner braces only group the same statements. When the filter blocks, the
        // method returns whether or not onFail was sent.
        if (!netWorkFailFilter.isAccessNetWork(cacheKey)) {
            {
                if (hourlyCache == null)
                    callback.onFail(null);

                return;
            }
        }
        fetchHourly(location, pageName, callback);

    }


    /**
     * 15天天气预报
     */

    public void getWeatherDaily15Data(String location, String pageName, DailyWeatherCallback callback) {
        // The weather_daily cache entry is read and parsed twice, once for each value.
        // yesterdayCache may be null while dailyCache is present, and both are passed together.
        List<WeatherDaliy> dailyCache = getDailyCache(location);
        YesterdayDialy yesterdayCache = getYesterdayCache(location);
        if (dailyCache != null && callback != null) {
            callback.onSuccess(dailyCache, yesterdayCache);
        }
        final CacheKey cacheKey = WeatherUtils.CacheKey.weather_daily;
        if (cacheIsInvalid(location, cacheKey.name())) {
            return;
        }
        // When the filter blocks after a cached delivery, no failure is reported. Only an empty
        // daily cache turns a blocked network into onFail(null).
        if (!netWorkFailFilter.isAccessNetWork(cacheKey)) {
            if (dailyCache == null) {
                callback.onFail(null);
            }
            return;
        }
        fetchDaily15(location, pageName, callback);

    }






}
