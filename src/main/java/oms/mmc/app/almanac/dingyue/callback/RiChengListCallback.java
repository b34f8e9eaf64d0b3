/*
 * List result callback used by loadRiCheng, whose list elements are RiChengBean.
 */
package oms.mmc.app.almanac.dingyue.callback;

import com.velviria.base.http.error.HttpError;

import java.util.List;

/**
 * 日程列表请求的回调，在主线程；onSuccess 或 onError 之后都调 onFinish
 */
public interface RiChengListCallback {

    void onSuccess(List<?> data);

    void onError(HttpError error);

    void onFinish();
}
