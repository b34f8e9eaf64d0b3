/*
 * Builds the shared-calendar HTTP requests. Each public method names a path under the host from
 * ApiClient, adds its parameters, and hands the request to RequestManager2 through request.
 * request adapts the manager's BooleanCallback to the caller's HttpCallback: it forwards the
 * success text, converts ApiError to HttpError and passes on onFinish. Lookups set no method,
 * while subscribe changes and adding a schedule item set POST.
 */
package oms.mmc.app.almanac.dingyue.api;

import android.content.Context;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.error.HttpError;
import com.velviria.core.callback.HttpCallback;

import callback.BooleanCallback;
import httperror.ApiError;
import request.RequestManager2;

/**
 * 订阅日程的请求，回调在主线程
 */
public class DingYueApi {

    /**
     * 分享链接：日历编号、所显示的起止时间（毫秒）
     */
    public static final String SHARE_URL_FORMAT = ApiClient.getApi(ApiClient.getFxzHost()) + "/dingyue/share?sid=%s&start=%s&end=%s";

    /**
     * 一个日程的详情：回复的 data 为数组，第一项是该日程
     */
    public static void getScheduleDetail(Context context, String sid, final HttpCallback callback) {
        // Only the sid is sent; reading the first element of the data array is left to the caller.
        request(context, new HttpRequest.Builder(url("/dingyue/schedule/detail"))
                .addParam("sid", sid)
                .build(), callback);
    }

    /**
     * 是否已订阅：回复的 status 为 1 即已订阅
     */
    public static void checkSubscribe(Context context, String sid, String token, HttpCallback callback) {
        request(context, new HttpRequest.Builder(url("/dingyue/subscribe/check"))
                .addParam("sid", sid)
                .addParam("token", token)
                .build(), callback);
    }

    /**
     * 订阅（type 为 "1"）或退订（"2"）：回复的 status 为 1 即成功
     */
    public static void changeSubscribe(Context context, String sid, String token, String type, HttpCallback callback) {
        // type is passed through as given; only "1" and "2" have a documented meaning.
        request(context, new HttpRequest.Builder(url("/dingyue/subscribe"))
                .setMethod(HttpRequest.Method.POST)
                .addParam("sid", sid)
                .addParam("token", token)
                .addParam("type", type)
                .build(), callback);
    }

    /**
     * 当前用户是否为日历作者：回复的 status 为 1 即是
     */
    public static void checkAuthor(Context context, String sid, String token, HttpCallback callback) {
        // The reply carries the answer in status, not in data; DingYueService.checkAuthor reads it
        // that way.
        request(context, new HttpRequest.Builder(url("/dingyue/author/check"))
                .addParam("sid", sid)
                .addParam("token", token)
                .build(), callback);
    }

    /**
     * 日历作者：回复的 data 为作者
     */
    public static void getAuthor(Context context, String sid, HttpCallback callback) {
        request(context, new HttpRequest.Builder(url("/dingyue/author"))
                .addParam("sid", sid)
                .build(), callback);
    }

    /**
     * 时间段内的日程（start、end 为秒）：回复的 data 为数组
     */
    public static void getRiChengList(Context context, String sid, long start, long end, HttpCallback callback) {
        // start and end are sent as given. DingYueService divides its millisecond times by 1000
        // before calling here.
        request(context, new HttpRequest.Builder(url("/dingyue/schedule/list"))
                .addParam("sid", sid)
                .addParam("start", start)
                .addParam("end", end)
                .build(), callback);
    }

    /**
     * 作者给日历添加一个日程（r_time 为秒）：回复的 status 为 1 即成功
     */
    public static void addRiCheng(Context context, String token, String sid, String title, long rTime, HttpCallback callback) {
        // Unlike checkSubscribe and checkAuthor, token comes before sid in this signature, so
        // callers must pass them in this order.
        request(context, new HttpRequest.Builder(url("/dingyue/schedule/add"))
                .setMethod(HttpRequest.Method.POST)
                .addParam("sid", sid)
                .addParam("token", token)
                .addParam("title", title)
                .addParam("r_time", rTime)
                .build(), callback);
    }

    /**
     * The host is looked up on every call, while SHARE_URL_FORMAT keeps the host read when the
     * class was initialised.
     */
    private static String url(String path) {
        return ApiClient.getApi(ApiClient.getFxzHost()) + path;
    }

    /**
     * Every endpoint goes through this method, so a change in reply delivery here affects all of
     * them.
     */
    private static void request(Context context, HttpRequest request, final HttpCallback callback) {
        RequestManager2.getInstance(context).request(request, new BooleanCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                // Only the code and message of the ApiError carry over into the HttpError.
                callback.onError(new HttpError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onFinish() {
                // onFinish is forwarded on its own; when it fires relative to success or error is
                // up to RequestManager2.
                callback.onFinish();
            }
        });
    }
}
