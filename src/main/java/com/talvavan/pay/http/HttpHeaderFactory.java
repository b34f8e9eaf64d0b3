package com.talvavan.pay.http;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.manager.AppManager;

import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.AppVersionUtil;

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
}
