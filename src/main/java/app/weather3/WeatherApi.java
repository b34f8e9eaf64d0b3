/*
 * Issues GET requests for weather data, with each path appended to one base URL resolved when the
 * class loads. Most methods start from getBaseParams, which holds the key, language and unit, then
 * add location plus any range arguments and pass the map to request. request turns the library's
 * StringCallback into the app's AbsHttpCallback, handing over the raw response body, or null on
 * error. getAirDaily and getMoonFace skip both steps and give their callbacks straight to
 * HttpClient, so their callers receive the library's result types instead.
 */
package app.weather3;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.MoonFaceBean;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.util.WeatherUtils;

import http.HttpClient;
import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import java.util.HashMap;
import java.util.Map;

import almanac.appext.UrlUtils;

/**
 * 封装的天气App相关API
 */
public class WeatherApi {

    /**
     * Set once in the static block before any method can run; each endpoint path below begins with
     * a slash and is appended to it verbatim.
     */
    public static final String baseUrl;

    static {
        // The host from getFxzHost is passed to getApi to build the URL; if either call throws,
        // class initialization fails and no method of this class can be used.
        ApiClient apiClient = ApiClient.INSTANCE;
        String fxzHost = apiClient.getFxzHost();
        baseUrl = apiClient.getApi(fxzHost);
    }

    /**
     * 获取天气实况
     */
    public static void getWeatherNow(Context context, String basic, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getWeatherNow:").append(basic);
        // Each call gets a fresh map from getBaseParams, so adding location here never leaks into
        // other requests.
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        request(context, "/app_component/weather/now", params, httpCallback);
    }

    /**
     * 获取逐日天气
     */
    public static void getWeatherDaily(Context context, String basic, int start, int days, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getWeatherDaily:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        // The map holds only strings, so the start offset and day count are converted; for start 0
        // and days 7 the query carries start=0 and days=7.
        params.put("start", String.valueOf(start));
        params.put("days", String.valueOf(days));
        request(context, "/app_component/weather/daily", params, httpCallback);
    }

    /**
     * 获取逐小时天气
     */
    public static void getWeatherHours(Context context, String basic, int start, int hours, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getWeatherHours:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        params.put("start", String.valueOf(start));
        // Same pattern as the daily call, but the count goes under hours.
        params.put("hours", String.valueOf(hours));
        request(context, "/app_component/weather/hourly", params, httpCallback);
    }

    /**
     * 获取日升日落天气信息
     */
    public static void getSunriseAndSunset(Context context, String basic, int start, int days, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getSunriseAndSunset:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        params.put("start", String.valueOf(start));
        params.put("days", String.valueOf(days));
        request(context, "/app_component/weather/geo/sun", params, httpCallback);
    }

    /**
     * 获取灾害预警信息
     */
    public static void getWeatherAlarm(Context context, String basic, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getWeatherAlarm:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        request(context, "/app_component/weather/alarm", params, httpCallback);
    }

    /**
     * 限行数据
     */
    public static void getDriving(Context context, String basic, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getDriving:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        request(context, "/app_component/weather/driving_restriction", params, httpCallback);
    }

    /**
     * 生活指数
     */
    public static void getlifeSuggestion(Context context, String basic, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getlifeSuggestion:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        request(context, "/app_component/weather/suggestion", params, httpCallback);
    }

    /**
     * 空气质量
     */
    public static void getAirNow(Context context, String basic, String scope, AbsHttpCallback httpCallback) {
        new StringBuilder().append("getAirNow:").append(basic);
        Map<String, String> params = getBaseParams(context);
        params.put("location", basic);
        // scope is put as given; a null scope is stored in the HashMap as a null value.
        params.put("scope", scope);
        request(context, "/app_component/weather/air/now", params, httpCallback);
    }

    // 城市搜索
    public static void getLocationSearch(Context context, String cityKeyword, AbsHttpCallback httpCallback) {
        new StringBuilder().append("AlcWeatherApiManager-->getLocationSearch:").append(cityKeyword);
        Map<String, String> params = getBaseParams(context);
        // City search sends the keyword under q rather than location.
        params.put("q", cityKeyword);
        request(context, "/app_component/weather/location/search", params, httpCallback);
    }

    public static void getAirDaily(String location, int days, StringCallback jsonCallback) {
        // Only location and days are sent here; none of the base parameters are attached, and days
        // goes in as an int rather than a string.
        GetRequest<String> stringGetRequest = HttpClient.<String>get(baseUrl + "/air/daily.json")
                .params("location", location);
        stringGetRequest.params("days", days);
        stringGetRequest.execute(jsonCallback);
    }


    public static void getMoonFace(String location, JsonCallback<MoonFaceBean> jsonCallback) {
        // The language comes from the application context via Utils.getApp, not from a caller's
        // Context, and start is fixed at 0.
        GetRequest<MoonFaceBean> rx = HttpClient.<MoonFaceBean>get(baseUrl + "/app_component/weather/geo/moon")
                .params("start", 0)
                .params("location", location)
                .params("language", WeatherUtils.getLanguageString(Utils.getApp()));
        rx.execute(jsonCallback);
    }

    public static void request(Context context, String url, Map<String, String> params, final AbsHttpCallback httpCallback) {

        // Builds the full URL from baseUrl and the relative path, adds every entry of params, and
        // reports through the anonymous StringCallback below; the context argument is not used.
        HttpClient
                .<String>get(baseUrl + url)
                .params(params, true)
                .execute(new StringCallback() {
                    @Override
                    public void onError(ApiResult<String> response) {
                        super.onError(response);
                        // The super call runs the library's own error handling first; the app
                        // callback then receives null, so the ApiResult's details never reach it.
                        httpCallback.onError(null);
                    }


                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // Passes the raw body string on; parsing is left to the AbsHttpCallback.
                        httpCallback.onSuccess(response.body());

                    }
                });

    }

    public static Map<String, String> getBaseParams(Context context) {

        Map<String, String> baseParams = new HashMap<>();
        // 必须序列化成String
        baseParams.put("key", new Gson().toJson(UrlUtils.getWeatherKey()));

        String lang;
        lang = WeatherUtils.getLanguageString(context);
        // language follows the given Context, while unit is the fixed value c for every request
        // built from these params.
        baseParams.put("language", lang);
        baseParams.put("unit", "c");
        return baseParams;
    }
}
