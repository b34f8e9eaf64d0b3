/*
 * Asks for the number of people who requested a talisman and passes the reply to a
 * DailyDataCallback: a parsed JSONObject on success or an ApiError on failure, followed by
 * onFinish. Each request carries the caller's tag, so cleanAllRequest can cancel it through OkGo.
 */
package fuutil;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.velviria.almanac.base.api.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import callback.DailyDataCallback;
import http.HttpClient;
import httperror.ApiError;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;

/**
 * 灵符接口的请求；回调在主线程，带 tag 的请求可一起取消
 */
public class FuRequestClient {

    /**
     * 路径是猜的，树里没有
     */
    private static final String URL_PERSON_NUMBER = "/api/v3/dade/amulet/buy_num";

    private static FuRequestClient instance;

    public static synchronized FuRequestClient getInstance(Context context) {
        if (instance == null) {
            instance = new FuRequestClient();
        }
        return instance;
    }

    /**
     * 请过这道符的人数（回复的 buy_num）
     */
    public void getFuRequestPersonNumber(String fuName, final DailyDataCallback<JSONObject> callback, Object tag) {
        // The base address comes from ApiClient.getApi, and the talisman name is sent as the name
        // parameter.
        HttpClient.<String>get(ApiClient.getApi("backend.example") + URL_PERSON_NUMBER)
                .tag(tag)
                .params("name", fuName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // A body that is not a JSON object goes to onError with the parse message
                        // and no code.
                        try {
                            callback.onSuccess(new JSONObject(response.body()));
                        } catch (JSONException e) {
                            ApiError error = new ApiError();
                            error.setMsg(e.getMessage());
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onError(ApiResult<String> response) {
                        // super.onError runs the base callback's own handling first. The ApiError
                        // then carries only the response code and no message.
                        super.onError(response);
                        ApiError error = new ApiError();
                        error.setCode(response.code());
                        callback.onError(error);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish is passed on to the caller whatever the outcome.
                        callback.onFinish();
                    }
                });
    }

    public void cleanAllRequest(Object tag) {
        // Cancels every request sent with this tag, including requests made elsewhere with the
        // same tag.
        OkGo.getInstance().cancelTag(tag);
    }
}
