/*
 * Sends HTTP requests to the daily-content service through HttpClient. It fetches the day's list,
 * reports likes, reads or declines the sign-in activity, and reads the server clock. url() builds
 * every address from the host that ApiClient.getApi resolves, plus a fixed path. Results reach
 * callers through a DailyDataCallback or a StringCallback they pass in. Each request carries the
 * caller's tag, which cancel() can later match.
 */
package daily.huangli;

import android.app.Activity;
import android.content.Context;
import android.util.LongSparseArray;

import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;
import com.velviria.almanac.util.alc.LocaleManager;

import java.util.TimeZone;

import callback.DailyDataCallback;
import http.HttpClient;
import httperror.ApiError;
import net.garberix.ApiResult;
import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;

/**
 * 每日一签的数据：按语言与时区取当天的日签列表。请求以调用方给的 tag 标记。
 */
public class DailyRepository {

    private static final String DAILY_HOST = "daily.example";
    private static final String DAILY_URL = "/api/v3/daily/contents";
    private static final String PRAISE_URL = "/api/v3/daily/praise";
    private static final String SIGN_ACTIVITY_URL = "/api/v3/daily/sign_activity";
    private static final String SIGN_PRIZE_URL = "/api/v3/daily/sign_prize";

    /**
     * Created lazily in getInstance. Only getDaily, reqLike and cancel are instance methods; the
     * sign-in calls are static.
     */
    private static DailyRepository instance;

    /** 日签服务的地址（ApiClient.getApi：设置了服务地址时指向它） */
    private static String url(String path) {
        return ApiClient.getApi(DAILY_HOST) + path;
    }

    /**
     * synchronized, so two threads calling this for the first time at once cannot create two
     * instances.
     */
    public static synchronized DailyRepository getInstance() {
        if (instance == null) {
            instance = new DailyRepository();
        }
        return instance;
    }

    /**
     * 成功时 onSuccess 得到日签列表，失败时 onError 得到错误码与说明，之后都调 onFinish
     */
    public void getDaily(Context context, String tag, final DailyDataCallback<BelneTorDailyList> callback) {
        GetRequest<BelneTorDailyList> request = HttpClient.get(url(DAILY_URL));
        request.tag(tag);
        // Sends the app's locale parameter and the device's default time zone id, such as
        // "Asia/Shanghai".
        request.params("lang", LocaleManager.getLocaleParam(context));
        request.params("timezone", TimeZone.getDefault().getID());
        request.execute(new JsonCallback<BelneTorDailyList>(BelneTorDailyList.class) {
            @Override
            public void onSuccess(ApiResult response) {
                callback.onSuccess((BelneTorDailyList) response.body());
            }

            @Override
            public void onError(ApiResult<BelneTorDailyList> response) {
                // super.onError runs first so the base callback's own error handling still happens
                // before the caller is told.
                super.onError(response);
                ApiError error = new ApiError();
                error.setCode(response.code());
                Throwable exception = response.getException();
                // Uses the exception's message, for example from a network failure, when there is
                // one; otherwise it uses the response's status message.
                error.setMsg(exception != null ? exception.getMessage() : response.message());
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                // onFinish is forwarded on both paths, so callers can end their loading state
                // here.
                callback.onFinish();
            }
        });
    }

    /**
     * 取消以 tag 标记的请求
     */
    public void cancel(Context context, String tag) {
        // Only requests tagged with the same string given to getDaily or reqLike are dropped.
        HttpClient.getInstance().cancelTag(tag);
    }

    /**
     * 上报点赞：每条为 id 与是否点赞（1 点赞，0 取消）
     */
    public void reqLike(Context context, LongSparseArray<BelneTorDailyBean> beans, String tag) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        // Builds two parallel comma-separated lists in the array's ascending key order. For
        // example, keys 3 and 7 with praise 1 and 0 give ids "3,7" and is_praise "1,0".
        StringBuilder ids = new StringBuilder();
        StringBuilder praises = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            // A comma goes before every entry after the first, so neither list ends with a comma.
            if (i > 0) {
                ids.append(',');
                praises.append(',');
            }
            ids.append(beans.keyAt(i));
            praises.append(beans.valueAt(i).getIsPraise());
        }
        // The onSuccess body is empty, so the result of the report goes to no one.
        HttpClient.<String>post(url(PRAISE_URL))
                .tag(tag)
                .params("ids", ids.toString())
                .params("is_praise", praises.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                    }
                });
    }

    /**
     * 当前的签到活动，应答原样交给 callback
     */
    public static void getSignActivity(Activity activity, StringCallback callback, Class<?> tag) {
        // The whole response goes to the caller's callback, including its onSuccess, onError and
        // onFinish.
        HttpClient.<String>get(url(SIGN_ACTIVITY_URL))
                .tag(tag)
                .params("lang", LocaleManager.getLocaleParam(activity))
                .execute(callback);
    }

    /**
     * 处理签到活动的奖品（放弃领取）；callback 为 null 时不关心结果
     */
    public static void SignPrizeDeal(Activity activity, StringCallback callback, Class<?> tag, String activityId) {
        // deal is always "refuse", so this call only declines the prize and never claims it.
        HttpClient.<String>post(url(SIGN_PRIZE_URL))
                .tag(tag)
                .params("activity_id", activityId)
                .params("deal", "refuse")
                .execute(callback != null ? callback : new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                    }
                });
    }

    /**
     * 服务端的当前时间（秒），取自签到服务应答的 Date 头；取不到时 onError
     */
    public static void getOriginTimeToSign(Activity activity, final DailyDataCallback<Long> callback, Class<?> tag) {
        // This call uses the sign-in activity address only for its response headers: the body is
        // ignored and no lang parameter is sent.
        HttpClient.<String>get(url(SIGN_ACTIVITY_URL))
                .tag(tag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // A null headers object or a missing Date header leads to onError with "no
                        // server time".
                        java.util.Date date = response.headers() == null ? null : response.headers().getDate("Date");
                        if (date != null) {
                            // Integer division turns milliseconds into seconds, so 1500 ms gives
                            // 1.
                            callback.onSuccess(date.getTime() / 1000);
                        } else {
                            ApiError error = new ApiError();
                            error.setCode(response.code());
                            error.setMsg("no server time");
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onError(ApiResult<String> response) {
                        // Errors carry the HTTP code and message; onFinish follows on both paths.
                        super.onError(response);
                        ApiError error = new ApiError();
                        error.setCode(response.code());
                        error.setMsg(response.message());
                        callback.onError(error);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }
}
