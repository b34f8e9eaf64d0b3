/*
 * Requests the unread system-message count for this device. It passes the count to callback only
 * when the reply reports code 200 and has a data field; otherwise nothing is called back.
 */
package notification2;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.talvavan.pay.http.HttpHeaderFactory;
import com.velviria.almanac.base.api.ApiClient;

import org.json.JSONObject;

import app.api.endpoints.ApiEndpoints;
import http.HttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;
import oms.mmc.util.AndroidVersionUtils;

/**
 * 系统消息的未读数量：请求失败或返回里没有数量时不回调
 */
public class UnreadCountFetcher {

    public static void getUnReadCount(Context context, final Function1<Integer, Unit> callback) {
        HttpParams params = new HttpParams();
        params.put("device_sn", AndroidVersionUtils.getUUID(context));
        params.put("obj_id", "1002");
        String path = ApiEndpoints.INSTANCE.getGET_MESSAGE_UNREAD();
        // genDefaultHeads is given the host, GET method and path of this same request, so all
        // three must stay in step if the URL changes.
        HttpClient.<String>get(ApiClient.getApi(ApiClient.getFxzHost()) + path)
                .params(params)
                .headers(HttpHeaderFactory.genDefaultHeads(ApiClient.getFxzHost(), "GET", path))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // Example: {"code":200,"data":3} calls back with 3, while {"code":200}
                            // or {"code":500,"data":3} call back with nothing. A non-numeric data
                            // value yields 0 from optInt.
                            if (json.optInt("code") == 200 && json.has("data")) {
                                callback.invoke(json.optInt("data"));
                            }
                        } catch (Exception e) {
                            // Malformed JSON is only logged, so the caller gets no callback.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
