/*
 * Sends GET requests to a weather backend and hands the replies back to the caller. Most endpoint
 * methods build a fresh map from getBaseParams, which holds the key, language and unit. They then
 * add a location and any endpoint-specific values, and call request. request joins the host and
 * path and relays the body string, or a null error, to an HttpListener. getMoonFace and
 * getAirDaily do not use the base map and give their own callback directly to the HTTP client. No
 * mutable state is shared between calls; the host is read once when the class loads.
 */
package com.velviria.almanac.weather.api;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.MoonFaceBean;
import com.velviria.almanac.modelnterface.module.http.HttpListener;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.HashMap;
import java.util.Map;

import http.HttpClient;

import callback.RequestCallback;
import callback.StringCallback;

import util.WeatherKeyUtils;

import model.Response;

public class AlcWeatherApiManager {

    private static final String TAG = "AlcWeatherApiManager-->";

    /**
     * Static final, so the host is resolved a single time at class initialization; a host change
     * after that is not seen by any request built here.
     */
    private static final String API_HOST_URL = ApiClient.INSTANCE.getApi(ApiClient.INSTANCE.getFxzHost());

    /**
     * Query parameter names used by the request builders; getBaseParams fills key, language and
     * unit, and each endpoint method adds the rest.
     */
    private static final String KEY_LOCATION = "location";
    private static final String KEY_Q = "q";
    private static final String KEY_LIMIT = "limit";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_KEY = "key";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_UNIT = "unit";
    private static final String KEY_START = "start";
    private static final String KEY_DAYS = "days";
    private static final String KEY_HOURS = "hours";
    private static final String KEY_SCOPE = "scope";

    @Deprecated
    private static final String URL_LIFE_CHINESE_CALENDAR = "/life/chinese_calendar.json";
    private static final String URL_LOCATION_SEARCH = "/app_component/weather/location/search";

    private static final String URL_NOW = "/app_component/weather/now";
    private static final String URL_DAILY = "/app_component/weather/daily";
    private static final String URL_HOURLY = "/app_component/weather/hourly";
    private static final String URL_ALARM = "/app_component/weather/alarm";
    private static final String URL_LIFE_SUGGESTION = "/app_component/weather/suggestion";

    private static final String URL_AIR_NOW = "/app_component/weather/air/now";

    //天文
    private static final String URL_GEO_SUN = "/app_component/weather/geo/sun";
    private static final String URL_MOON = "/app_component/weather/geo/moon";

    private static final String URL_LIFE_DRIVING = "/app_component/weather/driving_restriction";




    @Deprecated
    private static final String URL_AIR_DAILY = "/air/daily.json";
    @Deprecated
    private static final String URL_AIR_HOURLY = "/air/hourly.json";
    @Deprecated
    private static final String URL_AIR_HOURLY_HISTORY = "/air/hourly_history.json";
    @Deprecated
    private static final String URL_AIR_RANKING = "/air/ranking.json";


    /**
     * Builds its request by hand, so it sends start fixed at 0, the location and the language from
     * the application context, with no key or unit. The reply goes straight to the typed callback
     * rather than through request and an HttpListener.
     */
    public static void getMoonFace(final String location,final RequestCallback<MoonFaceBean> requestCallback) {
        //该参数写死
        final int START = 0;
        GetRequest<MoonFaceBean> get = HttpClient.get(API_HOST_URL + "/app_component/weather/geo/moon");
        get.params("start",START);
        get.params("location",location);
        get.params("language", WeatherUtils.getLanguageString(Utils.getApp()));
        get.execute(requestCallback);
    }

    /**
     * The free-text city name goes in the q parameter rather than location.
     */
    public static void getLocationSearch(Context context, String city,HttpListener httpListener){
        new StringBuilder().append(TAG + "getLocationSearch:").append(city);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_Q,city);
        request(context,URL_LOCATION_SEARCH,params,httpListener);
    }

    public static void getWeatherNow(Context context, String location,HttpListener httpListener){
        new StringBuilder().append("getWeatherNow:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        request(context, URL_NOW, params, httpListener);
    }

    /**
     * start and days are sent as decimal strings; for example start 0 and days 3 become "0" and
     * "3" in the map passed to request.
     */
    public static void getSunriseAndSunset(Context context, String location, int start, int days, HttpListener httpListener){
        new StringBuilder().append("getSunriseAndSunset:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        params.put(KEY_START, String.valueOf(start));
        params.put(KEY_DAYS, String.valueOf(days));
        request(context, URL_GEO_SUN, params, httpListener);
    }

    /**
     * scopeStr is put into the map unchanged, after the base parameters and location.
     */
    public static void getAirNow(Context context, String location,String scopeStr ,HttpListener httpListener){
        new StringBuilder().append("getAirNow:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        params.put(KEY_SCOPE, scopeStr);
        request(context, URL_AIR_NOW, params, httpListener);
    }

    public static void getWeatherDaily(Context context, String location, int start, int days, HttpListener httpListener){
        new StringBuilder().append("getWeatherDaily:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        params.put(KEY_START, String.valueOf(start));
        params.put(KEY_DAYS, String.valueOf(days));
        request(context, URL_DAILY, params, httpListener);
    }

    /**
     * Same shape as getWeatherDaily, but the count goes under the hours key instead of days.
     */
    public static void getWeatherHours(Context context, String location, int start, int hours, HttpListener httpListener){
        new StringBuilder().append("getWeatherHours:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        params.put(KEY_START, String.valueOf(start));
        params.put(KEY_HOURS, String.valueOf(hours));
        request(context, URL_HOURLY, params, httpListener);
    }

    public static void getWeatherAlarm(Context context, String location,HttpListener httpListener){
        new StringBuilder().append("getWeatherAlarm:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        request(context, URL_ALARM, params, httpListener);
    }

    public static void getlifeSuggestion(Context context, String location, HttpListener httpListener){
        new StringBuilder().append("getlifeSuggestion:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        request(context, URL_LIFE_SUGGESTION, params, httpListener);
    }

    public static void getDriving(Context context,String location, HttpListener httpListener) {
        new StringBuilder().append("getDriving:").append(location);
        Map<String,String> params = getBaseParams(context);
        params.put(KEY_LOCATION, location);
        request(context, URL_LIFE_DRIVING, params, httpListener);

    }

    /**
     * Skips getBaseParams, so no key, language or unit is sent; the raw body string is delivered
     * to the given StringCallback.
     */
    public static void getAirDaily(String location, int days,StringCallback requestCallback) {
        GetRequest<String> get = HttpClient.get(API_HOST_URL + URL_AIR_DAILY);
        get.params(KEY_LOCATION, location);
        get.params(KEY_DAYS, days);
        get.execute(requestCallback);
    }

    /**
     * Returns a new HashMap on each call, so callers can add endpoint values without affecting
     * other requests. The key value is the Gson JSON form of whatever WeatherKeyUtils returns. The
     * unit is always "c". A caller that puts one of these keys again overwrites it.
     */
    public static Map<String,String> getBaseParams(Context context){
        Map<String,String> params = new HashMap<>();
        params.put(KEY_KEY, new Gson().toJson(WeatherKeyUtils.getWeatherKey()));
        params.put(KEY_LANGUAGE, WeatherUtils.getLanguageString(context));
        params.put(KEY_UNIT, "c");
        return params;
    }

    /**
     * Shared path for the HttpListener-based methods: the path is appended to the host, all map
     * entries become query parameters, and the reply is adapted from the client's StringCallback
     * to the listener.
     */
    public static void request(Context context, String url, Map<String,String> params, final HttpListener listener){
        GetRequest<String> get = HttpClient.get(API_HOST_URL + url);
        get.params(params,true);
        get.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener gets null rather than the response, so it cannot see a status code
                // or cause and must accept a null argument.
                listener.onError(null);
            }
            @Override
            public void onSuccess(Response<String> response) {
                // Only the raw body string is passed on; parsing is left to the listener.
                listener.onSuccess(response.body());
            }
        });
    }

}
