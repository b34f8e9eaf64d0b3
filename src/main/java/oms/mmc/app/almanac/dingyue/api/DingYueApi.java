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
     * 一个日程的详情：回复的 data 为数组，第一项是该日程
     */
    public static void getScheduleDetail(Context context, String sid, final HttpCallback callback) {
        HttpRequest request = new HttpRequest.Builder(ApiClient.getApi(ApiClient.getFxzHost()) + "/dingyue/schedule/detail")
                .addParam("sid", sid)
                .build();
        RequestManager2.getInstance(context).request(request, new BooleanCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(new HttpError(error.getCode(), error.getMsg()));
            }
        });
    }
}
