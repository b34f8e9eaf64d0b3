/*
 * Base bridge answers for page script. The info calls go through three overridable getters:
 * getUserInfo also serves getLastUserInfoFromApp and both MMCOnlineGetUserInfo forms, getAppInfo
 * serves both MMCGetCommonParams forms, and each getter returns an empty string here. Only rating,
 * downloading and opening a window do anything in this class: the first two start an intent, and
 * an intent that no app handles is dropped quietly. The activity, pay activity class, WebView and
 * intent params sit in public fields for subclasses.
 */
package oms.mmc.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.navigation.AppLauncher;

/**
 * 网页调用应用的基础实现：无参的方法转给带参的方法；登录、分享、支付、跳转由子类完成，
 * 应用不提供的功能（通知、签到、起名咨询等）不做处理
 */
public abstract class BaseJavascriptImpl implements JsBridgeCallback {

    public Activity activity;
    public Class<?> payActClass;
    public WebView webView;
    public WebIntentParams webIntentParams;

    public BaseJavascriptImpl(Activity activity, Class<?> payActClass, WebView webView, WebIntentParams webIntentParams) {
        this.activity = activity;
        this.payActClass = payActClass;
        this.webView = webView;
        this.webIntentParams = webIntentParams;
    }

    /**
     * 当前用户的信息；没有时为 null
     */
    public JSONObject getUserJson() {
        // Returns null here until a subclass overrides it.
        return null;
    }

    @Override
    public String getUserInfo() {
        return "";
    }

    @Override
    public String getUserInfo(String jsonStr) {
        // The argument is ignored, so overriding the no-argument form covers both forms.
        return getUserInfo();
    }

    @Override
    public String getAppInfo() {
        return "";
    }

    @Override
    public String getAppInfo(String jsonStr) {
        return getAppInfo();
    }

    @Override
    public String getDeviceInfo() {
        return "";
    }

    @Override
    public String getDeviceInfo(String jsonStr) {
        return getDeviceInfo();
    }

    @Override
    public String getLastUserInfoFromApp() {
        // Without an override, this returns the same empty string as getUserInfo.
        return getUserInfo();
    }

    @Override
    public String getLastUserInfoFromApp(String jsonStr) {
        return getLastUserInfoFromApp();
    }

    /**
     * 网页请求的广告：应用不在网页里出广告
     */
    @Override
    public void showAd() {
    }

    @Override
    public void MMCCloseWindow() {
        MMCCloseWindow(null);
    }

    @Override
    public void MMCCloseWindow(String params) {
    }

    @Override
    public void MMCComment() {
        MMCComment(null);
    }

    /**
     * 打开应用市场里本应用的页面
     */
    @Override
    public void MMCComment(String params) {
        // The package name builds a market URI for this app; if no market app is installed,
        // openUri drops it.
        openUri("market://details?id=" + activity.getPackageName());
    }

    @Override
    public void MMCDailySign(String paramsCallBack) {
    }

    @Override
    public void MMCDailySign(String paramsCallBack, String params) {
    }

    /**
     * 下载链接交给系统打开
     */
    @Override
    public void MMCDownLoadApp(String payKey) {
        // An empty or null link is ignored; any other link, not only http, is handed to
        // ACTION_VIEW.
        if (!TextUtils.isEmpty(payKey)) {
            openUri(payKey);
        }
    }

    @Override
    public String MMCGetCommonParams() {
        return getAppInfo();
    }

    @Override
    public String MMCGetCommonParams(String params) {
        // params is ignored, and the common params are the app info.
        return getAppInfo();
    }

    @Override
    public void MMCGoto(String params) {
        // params1 is passed as null; the two-argument form is empty here, so a subclass that
        // overrides it handles both forms.
        MMCGoto(params, null);
    }

    @Override
    public void MMCGoto(String params, String params1) {
    }

    @Override
    public void MMCLocalNotification(String localNotificationParams) {
    }

    @Override
    public void MMCLocalNotification(String localNotificationParams, String callbackId) {
    }

    @Override
    public void MMCLogin() {
        MMCLogin(null);
    }

    @Override
    public void MMCLogin(String params) {
    }

    @Override
    public void MMCLogout() {
    }

    @Override
    public String MMCOnlineGetUserInfo(String key) {
        // key and params are ignored, so every key gets the whole user info.
        return getUserInfo();
    }

    @Override
    public String MMCOnlineGetUserInfo(String key, String params) {
        return getUserInfo();
    }

    @Override
    public void MMCOnlinePay(String payKey) {
        MMCOnlinePay(payKey, null);
    }

    @Override
    public void MMCOnlinePay(String payKey, String params) {
    }

    @Override
    public void MMCOnlineUserInfo(String payParams) {
    }

    @Override
    public void MMCOnlineUserInfo(String payParams, String params) {
    }

    @Override
    public void MMCOpenWindow(String params) {
        MMCOpenWindow(params, null);
    }

    /**
     * {"url": 链接, "title": 标题}，在应用的网页页面里打开
     */
    @Override
    public void MMCOpenWindow(String params, String params1) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(params);
            // url and title come from optString, so a missing key gives an empty string: without a
            // url nothing opens, and without a title an empty one is passed.
            String url = object.optString("url");
            if (!TextUtils.isEmpty(url)) {
                AppLauncher.launchWeb(activity, url, object.optString("title"));
            }
        } catch (JSONException e) {
            // Malformed JSON is printed, and the call does nothing.
            e.printStackTrace();
        }
    }

    /**
     * 注册与登录是同一个页面
     */
    @Override
    public void MMCRegist() {
        MMCLogin();
    }

    @Override
    public void MMCRegist(String params) {
        MMCLogin(params);
    }

    @Override
    public void MMCShare(String shareParam) {
        MMCShare(shareParam, null);
    }

    @Override
    public void MMCShare(String shareParam, String params) {
    }

    @Override
    public void QimingAskForWechat(String params) {
    }

    @Override
    public void QimingAskForWechat(String params, String callbackId) {
    }

    @Override
    public void QimingDashiMsg(String params) {
    }

    @Override
    public void QimingDashiMsg(String params, String callbackId) {
    }

    @Override
    public void QimingShowPaidTipsDialog(String params) {
    }

    @Override
    public void QimingShowPaidTipsDialog(String params, String callbackId) {
    }

    private void openUri(String uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // 没有能打开该链接的应用
        }
    }
}
