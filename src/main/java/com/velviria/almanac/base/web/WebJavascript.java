/*
 * Adds @JavascriptInterface methods on top of MMCJsCallJava, each forwarding its arguments to the
 * same JsBridge that is also given to the superclass. The void methods are posted with
 * runOnUiThread because the WebView calls these methods on a background thread. isLogin calls the
 * bridge directly on that thread because its answer must go back to the page synchronously.
 */
package com.velviria.almanac.base.web;

import android.webkit.JavascriptInterface;

import app.bridge.JsBridge;

import oms.mmc.web.MMCJsCallJava;

/**
 * 交给网页的 lingjiWebApp 对象：MMCJsCallJava 的方法之外，再开放黄历网页用到的复制、分享数据、
 * 支付、档案、存图等方法，一律转给 JsBridge，无返回值的在主线程执行
 */
public class WebJavascript extends MMCJsCallJava {

    public final JsBridge bridge;

    public WebJavascript(JsBridge bridge) {
        super(bridge);
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void MMCLogin(final String jsonStr, final String callBackFunName) {
        runOnUiThread(() -> bridge.MMCLogin(jsonStr, callBackFunName));
    }

    @JavascriptInterface
    public void MMCGetShareData(final String jsonStr, final String callBackFunName) {
        runOnUiThread(() -> bridge.MMCGetShareData(jsonStr, callBackFunName));
    }

    @JavascriptInterface
    public void MMCOnlinePay2(final String jsonStr, final String callBackFunName) {
        runOnUiThread(() -> bridge.MMCOnlinePay2(jsonStr, callBackFunName));
    }

    @JavascriptInterface
    public void MMCCopy(final String content, final String callBackFunName) {
        runOnUiThread(() -> bridge.MMCCopy(content, callBackFunName));
    }

    @JavascriptInterface
    public void goArchiveSelect(final String json, final String callBackFunName) {
        runOnUiThread(() -> bridge.goArchiveSelect(json, callBackFunName));
    }

    /**
     * The whole image arrives as one base64 string and is passed on unchanged.
     */
    @JavascriptInterface
    public void saveImage(final String base64Str) {
        runOnUiThread(() -> bridge.saveImage(base64Str));
    }

    @JavascriptInterface
    public boolean isLogin() {
        return bridge.isLogin();
    }
}
