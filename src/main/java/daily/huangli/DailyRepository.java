package daily.huangli;

import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;
import com.velviria.almanac.util.alc.LocaleManager;

import java.util.TimeZone;

import callback.DailyDataCallback;
import http.HttpClient;
import httperror.ApiError;
import net.garberix.ApiResult;
import net.melsatia.JsonCallback;

/**
 * 每日一签的数据：按语言与时区取当天的日签列表。请求以调用方给的 tag 标记。
 */
public class DailyRepository {

    private static final String DAILY_URL = "https://daily.example/api/v3/daily/contents";

    private static DailyRepository instance;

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
        GetRequest<BelneTorDailyList> request = HttpClient.get(DAILY_URL);
        request.tag(tag);
        request.params("lang", LocaleManager.getLocaleParam(context));
        request.params("timezone", TimeZone.getDefault().getID());
        request.execute(new JsonCallback<BelneTorDailyList>(BelneTorDailyList.class) {
            @Override
            public void onSuccess(ApiResult response) {
                callback.onSuccess((BelneTorDailyList) response.body());
            }

            @Override
            public void onError(ApiResult<BelneTorDailyList> response) {
                super.onError(response);
                ApiError error = new ApiError();
                error.setCode(response.code());
                Throwable exception = response.getException();
                error.setMsg(exception != null ? exception.getMessage() : response.message());
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
