/*
 * Result callback for DingYueService; onSuccess's Object type depends on the method called.
 */
package oms.mmc.app.almanac.dingyue.callback;

import com.velviria.base.http.error.HttpError;

/**
 * 共享日历请求的回调，在主线程；onSuccess 或 onError 之后都调 onFinish
 */
public interface DingYueCallback {

    void onSuccess(Object data);

    void onError(HttpError error);

    void onFinish();
}
