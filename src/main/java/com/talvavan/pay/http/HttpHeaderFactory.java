/*
 * Builds and sends the payment module's requests to the app's main service. Most requests go
 * through get or post, which join the host's API base with a path and attach two header sets:
 * request metadata (host, method, path, timestamp in seconds) and device metadata (device id, app
 * version, channel). Results come back in three ways: the raw StringCallback, one JSON string
 * field via fieldCallback, or a Gson-parsed model via modelCallback. The last two report null on
 * failure. reqOrderStatus chains reqOrderInfo calls on a Handler to poll for payment.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.manager.AppManager;
import com.velviria.almanac.util.res.GsonUtils;

import http.HttpClient;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.AppVersionUtil;
import pay.GenericCallback;

/**
 * 应用服务请求的公共头：请求的主机、方法、路径和时间，以及应用与设备的信息
 */
public class HttpHeaderFactory {

    /**
     * 应用主服务的主机名
     */
    public static String getAppHost() {
        // Every request URL and X-Host header in this class derives from this host.
        return ApiClient.getFxzHost();
    }

    /**
     * 主服务上某个路径的完整地址
     */
    public static String genUrl(String path) {
        // The path is appended as is; every path in this class begins with '/'.
        return ApiClient.getApi(getAppHost()) + path;
    }

    /**
     * 服务地址由设置指定时（测试服务），支付走沙盒环境
     */
    public static boolean isCurrentTest() {
        // Only presence matters: any non-empty value of the system property counts as test mode,
        // while an absent or empty value does not.
        return !TextUtils.isEmpty(System.getProperty(ApiClient.API_BASE_SETTING));
    }

    /**
     * 一次请求的公共头；方法统一为大写，时间为秒
     */
    public static HttpHeaders genDefaultHeads(String host, String method, String path) {
        // Built fresh for each request, so each request gets its own timestamp.
        HttpHeaders headers = new HttpHeaders();
        headers.put("X-Host", host);
        // A null method becomes an empty header value instead of throwing; for example, "post" is
        // sent as "POST".
        headers.put("X-Method", method == null ? "" : method.toUpperCase());
        headers.put("X-Path", path);
        // Milliseconds are divided and truncated to whole seconds; for example, 12,999 ms would
        // become 12.
        headers.put("X-Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return headers;
    }

    /**
     * 应用与设备的信息
     */
    public static HttpHeaders genOtherHeaders(Context context) {
        HttpHeaders headers = new HttpHeaders();
        // The same getUUID call also supplies the device_id parameter in reqBindAccount and
        // reqAddOrder.
        headers.put("X-Device-Id", AndroidVersionUtils.getUUID(context));
        headers.put("X-App-Version", AppVersionUtil.getVersionName(context));
        headers.put("X-Channel", AppManager.getChannel(context));
        return headers;
    }

    /**
     * 商品价格表（每项 product_id、original_price、vip），响应原样交给回调
     */
    public static void getPriceReq(Context context, Object tag, StringCallback callback) {
        get(context, tag, "/fees/pay/prices").execute(callback);
    }

    /**
     * 用户在某个模块下的档案，每个档案带着为它购买的服务（分页）；请求失败或返回读不出时回调 null
     */
    public static void reqRecords(Context context, Object tag, String deviceId, String userId, String module,
                                  String type, int page, int size, final GenericCallback<ResultModel<RecordModel>> callback) {
        // Goes through get, so the request carries tag and is read as a String before
        // modelCallback decodes it.
        GetRequest<String> request = get(context, tag, "/fees/pay/records");
        request.params("device_id", deviceId);
        request.params("user_id", userId);
        request.params("module", module);
        request.params("type", type);
        request.params("page", page);
        request.params("size", size);
        // The anonymous TypeToken subclass keeps the full generic type ResultModel<RecordModel>,
        // which a plain class literal would lose.
        request.execute(modelCallback(new TypeToken<ResultModel<RecordModel>>() {
        }.getType(), callback));
    }

    /**
     * 把本设备上的订单绑定到登录的账户；回调绑定是否成功
     */
    public static void reqBindAccount(Context context, Object tag, String userId, final GenericCallback<Boolean> callback) {
        PostRequest<String> request = post(context, tag, "/fees/pay/orders/bind");
        request.params("device_id", AndroidVersionUtils.getUUID(context));
        request.params("user_id", userId);
        // Success is the result's isSuccessful flag and the body is not read; an error reports
        // false after the base onError runs.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                callback.onCallBack(response.isSuccessful());
            }

            @Override
            public void onError(ApiResult<String> response) {
                super.onError(response);
                callback.onCallBack(false);
            }
        });
    }

    /**
     * 用户在应用 appId 下的优惠券列表请求（未执行，答一个列表），调用方 execute 时给出解析类型
     */
    public static <T> GetRequest<T> getCouponReq(Context context, String scene, String userId, String appId,
                                                 String status, String rule, String extend) {
        String path = "/fees/coupons/user";
        // Built directly with HttpClient instead of get, so the response type stays generic and
        // the caller chooses the converter; as a result the request has no tag.
        GetRequest<T> request = HttpClient.get(genUrl(path));
        // The same path string feeds both the URL and X-Path, keeping the two in step.
        request.headers(genDefaultHeads(getAppHost(), "GET", path));
        request.headers(genOtherHeaders(context));
        request.params("scene", scene);
        request.params("user_id", userId);
        request.params("status", status);
        request.params("app_id", appId);
        request.params("rule", rule);
        request.params("extend", extend);
        return request;
    }

    /**
     * 用户的订单列表请求（分页，未执行），调用方 execute 时给出解析类型；status 为要列出的订单状态
     */
    public static <T> GetRequest<T> getOrdersReq(Context context, String scene, String deviceId, String userId,
                                                 String module, String[] status, String extend, int page, int size) {
        String path = "/fees/orders";
        GetRequest<T> request = HttpClient.get(genUrl(path));
        request.headers(genDefaultHeads(getAppHost(), "GET", path));
        request.headers(genOtherHeaders(context));
        request.params("scene", scene);
        request.params("device_id", deviceId);
        request.params("user_id", userId);
        request.params("module", module);
        // Each status is added as its own status[] value, and the false argument keeps earlier
        // values instead of replacing them; for example, {"paid","unpaid"} gives
        // status[]=paid&status[]=unpaid. status must not be null, since the loop iterates it.
        for (String s : status) {
            request.params("status[]", s, false);
        }
        request.params("extend", extend);
        request.params("page", page);
        request.params("size", size);
        return request;
    }

    /**
     * 取响应中的一个字符串字段交给回调，失败或没有时回调 null
     */
    private static StringCallback fieldCallback(final String key, final GenericCallback<String> callback) {
        return new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                String value = null;
                try {
                    // optString with a null fallback gives null for a missing key. A body that is
                    // not a JSON object is caught and also yields null, so the callback is still
                    // called after a parse failure.
                    value = new JSONObject(response.body()).optString(key, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCallBack(value);
            }

            @Override
            public void onError(ApiResult<String> response) {
                super.onError(response);
                callback.onCallBack(null);
            }
        };
    }

    /**
     * 响应体按 type 读出交给回调；请求失败或读不出时回调 null
     */
    private static <T> StringCallback modelCallback(final Type type, final GenericCallback<T> callback) {
        return new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                T model = null;
                try {
                    // Parse errors are caught, so malformed JSON reaches the callback as null, the
                    // same as a failed request, and callers cannot tell the two apart.
                    model = GsonUtils.fromJson(response.body(), type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCallBack(model);
            }

            @Override
            public void onError(ApiResult<String> response) {
                super.onError(response);
                callback.onCallBack(null);
            }
        };
    }

    /**
     * Shared GET builder: it tags the request and adds both header sets, using method GET and the
     * same path that forms the URL.
     */
    private static GetRequest<String> get(Context context, Object tag, String path) {
        GetRequest<String> request = HttpClient.get(genUrl(path));
        request.tag(tag);
        request.headers(genDefaultHeads(getAppHost(), "GET", path));
        request.headers(genOtherHeaders(context));
        return request;
    }

    /**
     * POST counterpart of get; only the builder and the X-Method value differ.
     */
    private static PostRequest<String> post(Context context, Object tag, String path) {
        PostRequest<String> request = HttpClient.post(genUrl(path));
        request.tag(tag);
        request.headers(genDefaultHeads(getAppHost(), "POST", path));
        request.headers(genOtherHeaders(context));
        return request;
    }

    /**
     * 计费点列表的 JSON：PayHelper 只给出字符串，PayLauncher 给出列表
     */
    private static String productsJson(PayParams params) {
        // A non-empty product string takes precedence; otherwise the product list is serialised
        // with GsonUtils.
        if (!TextUtils.isEmpty(params.getProductString())) return params.getProductString();
        return GsonUtils.toJson(params.getProducts());
    }

    /**
     * 计费点的名称与价格（价格按 price_type，会员为 vip）
     */
    public static void reqPoint(Context context, Object tag, PayParams params, GenericCallback<PayPointModel> callback) {
        // Shares app_id, products and price_type with reqAddOrder, both built from the same
        // PayParams.
        GetRequest<String> request = get(context, tag, "/fees/pay/point");
        request.params("app_id", params.getAppId());
        request.params("products", productsJson(params));
        request.params("price_type", params.getPriceType());
        // A plain class literal is enough here because PayPointModel is not generic.
        request.execute(modelCallback(PayPointModel.class, callback));
    }

    /**
     * 应用可用的支付渠道
     */
    public static void reqPayList(Context context, Object tag, String appId, GenericCallback<ResultModel<PayChannelModel>> callback) {
        GetRequest<String> request = get(context, tag, "/fees/pay/channels");
        request.params("app_id", appId);
        request.execute(modelCallback(new TypeToken<ResultModel<PayChannelModel>>() {
        }.getType(), callback));
    }

    /**
     * 按计费点下单（带上优惠券 id）；回调新订单
     */
    public static void reqAddOrder(Context context, Object tag, PayParams params, GenericCallback<PayOrderModel> callback) {
        // device_id comes from the same getUUID call as the X-Device-Id header, not from params.
        PostRequest<String> request = post(context, tag, "/fees/pay/orders");
        request.params("app_id", params.getAppId());
        request.params("module", params.getModule());
        request.params("service_id", params.getServiceId());
        request.params("products", productsJson(params));
        request.params("price_type", params.getPriceType());
        request.params("device_id", AndroidVersionUtils.getUUID(context));
        request.params("user_id", params.getUserId());
        request.params("coupon_id", params.getCouponId());
        // The channel name is read from a static on PayParams, not from this params instance.
        request.params("channel", PayParams.getChannelName());
        request.params("extend_info", params.getExtendInfo());
        request.execute(modelCallback(PayOrderModel.class, callback));
    }

    /**
     * 已有订单的信息
     */
    public static void reqOrderInfo(Context context, Object tag, String orderId, String userId, GenericCallback<PayOrderModel> callback) {
        // orderId becomes part of the path, so X-Path differs from order to order.
        GetRequest<String> request = get(context, tag, "/fees/pay/orders/" + orderId);
        request.params("user_id", userId);
        request.execute(modelCallback(PayOrderModel.class, callback));
    }

    /**
     * 支付后查询订单是否已付：未付时隔 1 秒再查，共查 3 次（支付结果到服务端可能稍晚）；回调最后一次的订单
     */
    public static void reqOrderStatus(final Context context, final Object tag, final Handler handler, final String orderId,
                                      final String userId, final int times, final GenericCallback<PayOrderModel> callback) {
        reqOrderInfo(context, tag, orderId, userId, new GenericCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel result) {
                // times counts earlier attempts, and a retry happens only while times < 2.
                // Starting from 0, calls therefore run with times 0, 1 and 2, which makes three
                // requests with two one-second waits. A null result (failed or unreadable) is
                // retried like an unpaid order. After the third call, whatever came back, possibly
                // null, goes to the callback.
                if ((result == null || !result.isPay()) && times < 2) {
                    // The retry runs later on the handler's thread as a fresh request with times +
                    // 1.
                    handler.postDelayed(() -> reqOrderStatus(context, tag, handler, orderId, userId, times + 1, callback), 1000);
                } else {
                    callback.onCallBack(result);
                }
            }
        });
    }

    /**
     * 订单在某个渠道的支付数据（交给支付 SDK 的 charge），失败时回调 null
     */
    public static void reqChargeInfo(Context context, Object tag, String orderId, String channelId, String appId,
                                     final GenericCallback<String> callback) {
        // Only the response's charge field is passed on; the rest of the body is dropped.
        PostRequest<String> request = post(context, tag, "/fees/pay/orders/" + orderId + "/charge");
        request.params("channel_id", channelId);
        request.params("app_id", appId);
        request.execute(fieldCallback("charge", callback));
    }

    /**
     * 其他支付方式（type 如 google）的下单数据：iap_product、payment_id，响应原样交给回调
     */
    public static void reqOtherCharge(Context context, String type, String channelId, String orderId, StringCallback callback) {
        // The request carries no tag. type becomes the last path segment; for example, google
        // gives /fees/pay/orders/{id}/charge/google.
        PostRequest<String> request = post(context, null, "/fees/pay/orders/" + orderId + "/charge/" + type);
        request.params("channel_id", channelId);
        request.execute(callback);
    }

    /**
     * 用优惠券修改订单价格
     */
    public static void reqChangePrice(Context context, Object tag, String orderId, String couponCode,
                                      GenericCallback<CalraVioAdjustPriceModel> callback) {
        // The coupon is sent by code here, while reqAddOrder sends a coupon id.
        PostRequest<String> request = post(context, tag, "/fees/pay/orders/" + orderId + "/adjust_price");
        request.params("coupon_code", couponCode);
        request.execute(modelCallback(CalraVioAdjustPriceModel.class, callback));
    }

    /**
     * 支付页底部的介绍图地址（url），没有时回调 null
     */
    public static void reqFeedUrl(Context context, Object tag, final GenericCallback<String> callback) {
        get(context, tag, "/fees/pay/feed").execute(fieldCallback("url", callback));
    }

    /**
     * 用户可用于本次支付的优惠券（旧规则）；回调列表，失败时 null
     */
    public static void reqCoupon(Context context, Object tag, String userId, String appId, String rule, String extend,
                                 String extend2, String distributionId, String adhibitionId, String scene,
                                 GenericCallback<List<CouponModel>> callback) {
        // The older endpoint adds scene and a fixed status=usable, while reqCouponNew uses the
        // /usable path and sends neither.
        GetRequest<String> request = get(context, tag, "/fees/coupons");
        request.params("user_id", userId);
        request.params("app_id", appId);
        request.params("rule", rule);
        request.params("extend", extend);
        request.params("extend2", extend2);
        request.params("distribution_id", distributionId);
        request.params("adhibition_id", adhibitionId);
        request.params("scene", scene);
        request.params("status", "usable");
        request.execute(couponsCallback(callback));
    }

    /**
     * 用户可用于本次支付的优惠券（新规则）
     */
    public static void reqCouponNew(Context context, Object tag, String userId, String appId, String rule, String extend,
                                    String extend2, String distributionId, String adhibitionId,
                                    GenericCallback<List<CouponModel>> callback) {
        GetRequest<String> request = get(context, tag, "/fees/coupons/usable");
        request.params("user_id", userId);
        request.params("app_id", appId);
        request.params("rule", rule);
        request.params("extend", extend);
        request.params("extend2", extend2);
        request.params("distribution_id", distributionId);
        request.params("adhibition_id", adhibitionId);
        request.execute(couponsCallback(callback));
    }

    /**
     * 同上，不限适用场景（adhibition_id）
     */
    public static void reqCouponNew(Context context, Object tag, String userId, String appId, String rule, String extend,
                                    String extend2, String distributionId, GenericCallback<List<CouponModel>> callback) {
        // Passes null for adhibitionId to the full overload.
        reqCouponNew(context, tag, userId, appId, rule, extend, extend2, distributionId, null, callback);
    }

    private static StringCallback couponsCallback(final GenericCallback<List<CouponModel>> callback) {
        // Parses the paging wrapper ResultModel<CouponModel> and hands on only its list, so a
        // failed or unreadable response gives null, not an empty list.
        return modelCallback(new TypeToken<ResultModel<CouponModel>>() {
        }.getType(), new GenericCallback<ResultModel<CouponModel>>() {
            @Override
            public void onCallBack(ResultModel<CouponModel> result) {
                callback.onCallBack(result == null ? null : result.getList());
            }
        });
    }

    /**
     * 谷歌支付完成后上报订单（type 为 one_time 或 subscribe），不等结果
     */
    public static void reqUploadGooglePayOrderMessage(Context context, String type, String consumeType, String purchaseToken,
                                                      String channelId, String orderId, String paymentId, String googleOrderId,
                                                      String productId, String subPurchaseToken, String subProductId) {
        // Has no tag and an empty onSuccess, so the outcome never reaches the caller, and errors
        // go only to the base StringCallback's onError.
        PostRequest<String> request = post(context, null, "/fees/pay/google/orders");
        request.params("type", type);
        request.params("consume_type", consumeType);
        request.params("purchase_token", purchaseToken);
        request.params("channel_id", channelId);
        request.params("order_id", orderId);
        request.params("payment_id", paymentId);
        request.params("google_order_id", googleOrderId);
        request.params("product_id", productId);
        request.params("sub_purchase_token", subPurchaseToken);
        request.params("sub_product_id", subProductId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
            }
        });
    }

    /**
     * 校验谷歌一次性购买
     */
    public static void reqVerifyOrder(Context context, String purchaseToken, String channelId, String productId, String orderId,
                                      String paymentId, String googleOrderId, StringCallback callback) {
        verify(context, "/fees/pay/google/verify", purchaseToken, channelId, productId, orderId, paymentId, googleOrderId, callback);
    }

    /**
     * 校验谷歌订阅
     */
    public static void reqVerifyGoogleSubOrder(Context context, String purchaseToken, String channelId, String productId, String orderId,
                                               String paymentId, String googleOrderId, StringCallback callback) {
        verify(context, "/fees/pay/google/verify_sub", purchaseToken, channelId, productId, orderId, paymentId, googleOrderId, callback);
    }

    private static void verify(Context context, String path, String purchaseToken, String channelId, String productId, String orderId,
                               String paymentId, String googleOrderId, StringCallback callback) {
        // Shared body of both verify requests: the one-time and subscription checks differ only by
        // path, and the raw response goes to the caller's callback.
        PostRequest<String> request = post(context, null, path);
        request.params("purchase_token", purchaseToken);
        request.params("channel_id", channelId);
        request.params("product_id", productId);
        request.params("order_id", orderId);
        request.params("payment_id", paymentId);
        request.params("google_order_id", googleOrderId);
        request.execute(callback);
    }
}
