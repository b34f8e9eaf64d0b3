// Stand-in for the sign-in library's work-order request (api.OrderApi.sendOrder; the library is
// not in the tree): nothing is sent. A work order with a phone number and a question is accepted and
// answered as the server's {"status":1,"content":{...}} with the order's fields; an empty one is
// answered with an error. Answers come on the main thread, as the library's callbacks do.
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.ThirdUserInFo;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderApi {

    public static void sendOrder(Context context, String phone, String content, ThirdUserInFo userInfo, StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(content)) {
            main.post(() -> {
                callback.onError(ApiResult.error(false, null, null, new IllegalArgumentException("phone and content are required")));
                callback.onFinish();
            });
            return;
        }
        String body;
        try {
            JSONObject order = new JSONObject().put("phone", phone).put("content", content);
            if (userInfo != null) {
                order.put("platform", userInfo.getPlatform()).put("openid", userInfo.getOpenId());
            }
            body = new JSONObject().put("status", 1).put("content", order).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            callback.onSuccess(ApiResult.success(false, body, null, null));
            callback.onFinish();
        });
    }
}
