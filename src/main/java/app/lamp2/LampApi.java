/*
 * Builds and sends the lamp feature's HTTP calls through HttpClient; each method creates one GET
 * or POST, attaches params and executes it with the caller's callback, so results arrive only
 * through that callback. Most endpoints sit under ApiConfig.HOST, while the VIP order and coupon
 * calls use fixed absolute URLs with an X-ACCESS-TOKEN header. User identity is read from
 * AccountManager's login state at call time, except where a userId argument is passed in. No state
 * is kept between calls.
 */
package app.lamp2;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.velviria.almanac.base.api.ApiClient;

import http.HttpClient;

import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;

import app.config4.ApiConfig;

import account.AccountManager;

import java.util.List;
import java.util.Map;

import galmerio.GalmeRioConfig;
import galmerio.model.GroupLampModel;

import app.util4.StringUtils;

import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.DeviceUtil;

public class LampApi {
    /**
     * Takes the user id from the caller instead of the account. lampId is sent as an int, so a
     * non-numeric value like "abc" throws inside the try: nothing is sent and the callback is
     * never invoked.
     */
    public static <T> void requestLampDetail(String lampId, String listId, String userId, JsonCallback<T> jsonCallback) {
        try {
            GetRequest<T> detailRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/lamp/detail");
            detailRequest.params("lamp_id", Integer.parseInt(lampId));
            detailRequest.params("channel_code", GalmeRioConfig.getInstance().getChannelCode());

            // list_id and user_id are added only when non-empty, so blank values are left out of
            // the query rather than sent as empty strings.
            if (!TextUtils.isEmpty(listId)) {
                detailRequest.params("list_id", listId);
            }

            if (!StringUtils.isEmpty(userId)) {
                detailRequest.params("user_id", userId);
            }

            detailRequest.execute(jsonCallback);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Same endpoint, but lampId is sent as the raw string and user_id is read from the logged-in
     * account.
     */
    public static <T> void requestLampDetail(String lampId, String listId, JsonCallback<T> jsonCallback) {
        GetRequest<T> detailRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/lamp/detail");
        detailRequest.params("lamp_id", lampId);
        detailRequest.params("channel_code", GalmeRioConfig.getInstance().getChannelCode());

        if (!TextUtils.isEmpty(listId)) {
            detailRequest.params("list_id", listId);
        }

//未登录不传
        if (AccountManager.getMsgHandler().isLogin()) {
            detailRequest.params("user_id", AccountManager.getMsgHandler().getUserInFo().getUserId());
        }

        detailRequest.execute(jsonCallback);
    }

    /**
     * 灯位现金抵扣
     */
    public static void requestVipFirstOrder(StringCallback stringCallback) {
        // The account token header is the only credential, and no body params are added.
        PostRequest<String> stringPostRequest = HttpClient.post("https://appapi.lamp-api.example/v3/vip/order/first");
        stringPostRequest.headers("X-ACCESS-TOKEN", AccountManager.getMsgHandler().getToken());
        stringPostRequest.execute(stringCallback);
    }


    /**
     * 获取优惠券
     */
    public static void requestCoupons(String taskId, StringCallback jsonCallback) {
        // Sends task_id and the app id as form params, plus the token header.
        String url = "https://appapi.lamp-api.example/v3/activity/coupon";
        PostRequest<String> activityCouponRequest = HttpClient.post(url);
        activityCouponRequest.params("task_id", taskId);
        activityCouponRequest.headers("X-ACCESS-TOKEN", AccountManager.getMsgHandler().getToken());
        activityCouponRequest.params("mmc_appid", GalmeRioConfig.getInstance().getAppid());

        activityCouponRequest.execute(jsonCallback);
    }

    /**
     * 组合灯位列表
     */
    public static void getGroupLampList(JsonCallback<List<GroupLampModel>> jsonCallback) {
        GetRequest<List<GroupLampModel>> getRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/packs");
        getRequest.cacheMode(CacheMode.NO_CACHE);
        // Two hours in milliseconds: 1000 × 60 × 60 × 2 = 7,200,000.
        getRequest.cacheTime(1000 * 60 * 60 * 2L);
        getRequest.execute(jsonCallback);
    }

    /**
     * 组合灯位详情
     */
    public static <T> void requestGroupLampDetail(String packId, JsonCallback<T> jsonCallback) {
        GetRequest<T> getRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/pack/detail");
        getRequest.params("pack_id", packId);
        getRequest.params("channel_code", GalmeRioConfig.getInstance().getChannelCode());
        getRequest.execute(jsonCallback);
    }

    public static void getLampList(StringCallback stringCallback) {
        GetRequest<String> getRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/lamp/list");
        getRequest.cacheMode(CacheMode.NO_CACHE);
        getRequest.cacheTime(1000 * 60 * 60 * 2L);

        // nofilter and user_id are sent only when logged in; anonymous callers send neither.
        if (AccountManager.getMsgHandler().isLogin()) {
            getRequest.params("nofilter", GalmeRioConfig.getInstance().getNofilter());
            getRequest.params("user_id", AccountManager.getMsgHandler().getUserId());
        }
        getRequest.execute(stringCallback);
    }

    public static void getDaxianList(StringCallback stringCallback) {
        GetRequest<String> getRequest = HttpClient.get(ApiConfig.DA_XIAN_LIST);
        getRequest.params("type", "lamp");
        // Precondition: AccountManager must hold user info, because no login check guards
        // getUserInFo() here.
        getRequest.params("user_id", AccountManager.getMsgHandler().getUserInFo().getUserId());
        getRequest.execute(stringCallback);
    }
    public static void getGongyiData(Context context, StringCallback jsonCallback) {
        GetRequest<String> listRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/activity/public");

        listRequest.execute(jsonCallback);
    }

    public static void getMyLampList(Context context, StringCallback jsonCallback) {
        GetRequest<String> listRequest = HttpClient.get(ApiConfig.HOST + "/api/list/user");
        // Logged-out users send an empty user_id, leaving device_id, app id and version to
        // identify the caller.
        listRequest.params("user_id", AccountManager.getMsgHandler().isLogin() ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "");
        listRequest.params("device_id", DeviceUtil.getUniqueId(context));
        listRequest.params("app_id", GalmeRioConfig.getInstance().getAppid());
        listRequest.params("app_version", AppVersionUtil.getVersionName(context));

        listRequest.execute(jsonCallback);
    }

    public static <T> void requestMyLampList(String userId, StringCallback jsonCallback) {
        GetRequest<String> listRequest = HttpClient.get(ApiConfig.HOST + "/api/v2/list/user");
        AccountManager.getMsgHandler().isLogin();
        // user_id is added only when the argument is non-empty.
        if (!StringUtils.isEmpty(userId)) {
            listRequest.params("user_id", userId);
        }
        // channel_code is a fixed literal here, while the other calls read it from GalmeRioConfig.
        listRequest.params("channel_code", "gm_laohuangli");


        listRequest.execute(jsonCallback);
    }

    /**
     * 放灯/续灯
     */
    public static void createLamp(String orderId, String lampId, String listId, String buyDate, boolean isCreate, StringCallback jsonCallback) {
        PostRequest<String> lampRequest = HttpClient.post(ApiConfig.HOST + "/api/v2/user/lamp");
        lampRequest.params("order_id", orderId);
        lampRequest.params("lamp_id", lampId);
        lampRequest.params("list_id", listId);
        // One endpoint serves both actions: isCreate true sends type=create, and false sends
        // type=update.
        lampRequest.params("type", isCreate ? "create" : "update");
        lampRequest.params("user_id", AccountManager.getMsgHandler().isLogin() ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "");
        lampRequest.params("buy_time", buyDate);

        lampRequest.execute(jsonCallback);
    }

    /**
     * 放灯/续灯
     */
    public static void createOrenewLamp(String orderIds, String lampInfo, StringCallback jsonCallback) {
        // Batch endpoint: orderIds and lampInfo are passed through as pre-built strings, so the
        // caller owns their format.
        PostRequest<String> lampRequest = HttpClient.post(ApiConfig.HOST + "/api/v2/user/lamps");
        lampRequest.params("order_id", orderIds);
        lampRequest.params("user_id", AccountManager.getMsgHandler().isLogin() ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "");
        lampRequest.params("lamp_info", lampInfo);

        lampRequest.execute(jsonCallback);
    }


    /**
     * 同步订单信息
     */
    public static void syncOrder(Context context, StringCallback jsonCallback) {
        // Links this device's id to the current user id, sending an empty user_id when logged out.
        PostRequest<String> lampRequest = HttpClient.post(ApiConfig.HOST + "/lamp/house/syncuserid");
        lampRequest.params("user_id", AccountManager.getMsgHandler().isLogin() ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "");
        lampRequest.params("device_id", DeviceUtil.getUniqueId(context));
        lampRequest.execute(jsonCallback);
    }

    /**
     * 更新灯位祈愿信息
     */
    public static void updateLampWishInfo(Context context, String listId, Map<String, String> wishInfoMap, StringCallback jsonCallback) {
        PostRequest<String> lampRequest = HttpClient.post(ApiConfig.HOST + "/api/update");
        // Wish fields go into their own HttpParams so that only they pass through
        // ApiClient.encryptionForHttpParams; the fields below are added unencrypted.
        HttpParams params = new HttpParams();
        params.put(wishInfoMap);
        lampRequest.params("app_version", AppVersionUtil.getVersionName(context));

        lampRequest.params("app_id", GalmeRioConfig.getInstance().getAppid());
        lampRequest.params("user_id", AccountManager.getMsgHandler().isLogin() ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "");
        lampRequest.params("device_id", DeviceUtil.getUniqueId(context));
        // is_public is always "0" from this method.
        lampRequest.params("is_public", "0");
        lampRequest.params("list_id", listId);

        // Appends the encrypted wish params after the plain ones on the same request.
        lampRequest.params(ApiClient.encryptionForHttpParams(params));

        lampRequest.execute(jsonCallback);
    }
}
