/*
 * Builds GET requests against the almanac API and hands each one to a caller-supplied callback.
 * The API base comes from ApiClient plus a version suffix. Every request starts from the device,
 * language and platform parameters made by getBaseParamsWithString, then adds its own fields.
 * Cancelling goes through RequestManager2 by tag, and a separate helper reads the login token from
 * AccountManager.
 */
package almanac.api;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.almanac.calravio.yiqiwenvoice.model.VoiceListResponse;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.util.alc.LocaleManager;

import app.net.gson.GsonResponseCallback;

import http.HttpClient;

import account.AccountManager;

import net.melsatia.StringCallback;

import request.RequestManager2;

import oms.mmc.util.AndroidVersionUtils;

import java.util.HashMap;
import java.util.Map;

public class AlmanacApi {

    /**
     * Computed once when the class loads, so reqAdvice keeps the base from that moment, while
     * getApiBase builds it again on each call.
     */
    public static final String API_BASE = getApiBase();
    public static final String REQ_TAG = "Almanac_Module_Request_Tag";

    public static String getApiBase() {

        return ApiClient.getApi("calendar.fortune.example") + "/api/v3";
    }

    public static void reqAdvice(Context context, boolean isZeri, String choiceType, long date, int level, StringCallback callback) {
        // isZeri picks the type sent to the server: true gives zeri and false gives zeshi. The
        // shared parameters go in first with replacement on, then the call-specific ones.
        GetRequest req = HttpClient.get(API_BASE + "/choice/advice.json")
                .params(getBaseParamsWithString(context), true)
                .params("type", isZeri ? "zeri" : "zeshi")
                .params("choice_type", choiceType)
                .params("date", date)
                .params("level", level);


        req.execute(callback);
    }


    /**
     * 每日语音的列表，按页（从 1 开始）；地址在调用时取，设置了服务地址时指向它
     */
    public static void reqAllVoiceList(Context context, int page, GsonResponseCallback<VoiceListResponse> callback) {
        GetRequest<VoiceListResponse> req = HttpClient.get(getApiBase() + "/voice/list.json");
        req.params(getBaseParamsWithString(context), true)
                .params("page", page);
        req.execute(callback);
    }

    public static void cancelReq(Context context, Object obj) {
        RequestManager2.getInstance(context).cancelRequest(obj);
    }

    /**
     * A new map is built on each call, so a caller may add keys without affecting other requests.
     */
    public static Map<String, String> getBaseParamsWithString(Context context) {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("u_dt", AndroidVersionUtils.getUUID(context));
        baseParams.put("lang", LocaleManager.getLocaleParam(context));
        baseParams.put("platform", LocaleManager.getPlatformParam(context));
        return baseParams;
    }

    /**
     * Returns null when there is no AccountManager, the user is not logged in, or the token is
     * empty; otherwise returns the token.
     */
    public static String getToken(Context context) {
        AccountManager accountManager = AccountManager.getMsgHandler();
        if (accountManager != null && accountManager.isLogin()) {
            String token = accountManager.getToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        return null;
    }

    public static String getAskChannelUrl() {
        return "https://h5.ask.example/scIndex?channel=1498199009";
    }


}
