package com.talvavan.pay.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.manager.AppManager;
import com.velviria.almanac.util.res.GsonUtils;

import http.HttpClient;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;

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
        return ApiClient.getFxzHost();
    }

    /**
     * 主服务上某个路径的完整地址
     */
    public static String genUrl(String path) {
        return ApiClient.getApi(getAppHost()) + path;
    }

    /**
     * 服务地址由设置指定时（测试服务），支付走沙盒环境
     */
    public static boolean isCurrentTest() {
        return !TextUtils.isEmpty(System.getProperty(ApiClient.API_BASE_SETTING));
    }

    /**
     * 一次请求的公共头；方法统一为大写，时间为秒
     */
    public static HttpHeaders genDefaultHeads(String host, String method, String path) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("X-Host", host);
        headers.put("X-Method", method == null ? "" : method.toUpperCase());
        headers.put("X-Path", path);
        headers.put("X-Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return headers;
    }

    /**
     * 应用与设备的信息
     */
    public static HttpHeaders genOtherHeaders(Context context) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("X-Device-Id", AndroidVersionUtils.getUUID(context));
        headers.put("X-App-Version", AppVersionUtil.getVersionName(context));
        headers.put("X-Channel", AppManager.getChannel(context));
        return headers;
    }

    /**
     * 商品价格表（每项 product_id、original_price、vip），响应原样交给回调
     */
    public static void getPriceReq(Context context, Object tag, StringCallback callback) {
        String path = "/fees/pay/prices";
        GetRequest<String> request = HttpClient.get(genUrl(path));
        request.tag(tag);
        request.headers(genDefaultHeads(getAppHost(), "GET", path));
        request.headers(genOtherHeaders(context));
        request.execute(callback);
    }

    /**
     * 用户在某个模块下的档案，每个档案带着为它购买的服务（分页）；请求失败或返回读不出时回调 null
     */
    public static void reqRecords(Context context, Object tag, String deviceId, String userId, String module,
                                  String type, int page, int size, final GenericCallback<ResultModel<RecordModel>> callback) {
        String path = "/fees/pay/records";
        GetRequest<String> request = HttpClient.get(genUrl(path));
        request.tag(tag);
        request.headers(genDefaultHeads(getAppHost(), "GET", path));
        request.headers(genOtherHeaders(context));
        request.params("device_id", deviceId);
        request.params("user_id", userId);
        request.params("module", module);
        request.params("type", type);
        request.params("page", page);
        request.params("size", size);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                ResultModel<RecordModel> model = null;
                try {
                    model = GsonUtils.fromJson(response.body(), new TypeToken<ResultModel<RecordModel>>() {
                    }.getType());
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
        });
    }

    /**
     * 把本设备上的订单绑定到登录的账户；回调绑定是否成功
     */
    public static void reqBindAccount(Context context, Object tag, String userId, final GenericCallback<Boolean> callback) {
        String path = "/fees/pay/orders/bind";
        PostRequest<String> request = HttpClient.post(genUrl(path));
        request.tag(tag);
        request.headers(genDefaultHeads(getAppHost(), "POST", path));
        request.headers(genOtherHeaders(context));
        request.params("device_id", AndroidVersionUtils.getUUID(context));
        request.params("user_id", userId);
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
     * 用户的优惠券列表请求（未执行），调用方 execute 时给出解析类型
     */
    public static <T> GetRequest<T> getCouponReq(Context context, String scene, String userId, String status,
                                                 String appId, String rule, String extend) {
        String path = "/fees/coupons";
        GetRequest<T> request = HttpClient.get(genUrl(path));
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
        for (String s : status) {
            request.params("status[]", s, false);
        }
        request.params("extend", extend);
        request.params("page", page);
        request.params("size", size);
        return request;
    }
}
