/*
 * Exposes a fixed set of named methods to JavaScript in a WebView and forwards every call to the
 * JsBridgeCallback given at construction. Each void method wraps its forwarding call in a Runnable
 * posted through a Handler on the main looper. The page's call therefore returns at once, and the
 * callback runs later on the UI thread. Each String method calls the callback directly on the
 * calling thread, because its result must go back to the page as the call's return value. Most
 * methods come in pairs, and the second form adds a params or callbackId argument that is passed
 * through unchanged.
 */
package oms.mmc.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.io.Serializable;

public class MMCJsCallJava implements JsBridgeCallback, Serializable {

    /**
     * Set once in the constructor and never null-checked. With a null callback, every void method
     * throws NullPointerException later on the main thread, and every String method throws at once
     * in the caller's thread.
     */
    protected JsBridgeCallback mJsCallJavaCallBack;
    protected Handler mHandler;

    public MMCJsCallJava(JsBridgeCallback callBack) {
        mJsCallJavaCallBack = callBack;
        // Bound to the main looper rather than the constructing thread's looper, so posted work
        // runs on the UI thread even when the object is built on a background thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Always enqueues, even when already on the main thread, so the runnable never runs inline.
     * Runnables posted one after another from the same thread run in that same order.
     */
    public void runOnUiThread(Runnable runnable){
        mHandler.post(runnable);
    }

    @JavascriptInterface
    @Override
    public void MMCCloseWindow() {
        // WebView calls annotated methods on its own bridge thread, not the UI thread. Posting
        // here lets the callback touch views, and it means the page's call has already returned
        // before the callback runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCCloseWindow();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCComment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCComment();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCDailySign(final String paramsCallBack) {
        // The anonymous Runnable captures the argument, which is why it is final. Its value is
        // passed on as received, null included.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDailySign(paramsCallBack);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCDownLoadApp(final String payKey) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDownLoadApp(payKey);
            }
        });
    }

    @JavascriptInterface
    @Override
    public String MMCGetCommonParams() {
        // Not posted, because a posted call could not hand back a value. The callback's getter
        // therefore runs on the WebView bridge thread and must be callable off the UI thread.
        // Whatever string it returns becomes the JavaScript result.
        return mJsCallJavaCallBack.MMCGetCommonParams();
    }

    @JavascriptInterface
    @Override
    public void MMCGoto(final String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCGoto(params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCLocalNotification(final String localNotificationParams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLocalNotification(localNotificationParams);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogin();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCLogout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogout();
            }
        });
    }

    @JavascriptInterface
    @Override
    public String MMCOnlineGetUserInfo(String key) {
        // Synchronous for the same reason as MMCGetCommonParams. The key is passed through without
        // checks.
        return mJsCallJavaCallBack.MMCOnlineGetUserInfo(key);
    }

    @JavascriptInterface
    @Override
    public void MMCOnlinePay(final String payKey) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlinePay(payKey);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCOnlineUserInfo(String payParams) {
        // payParams is not declared final but is never reassigned, so the Runnable can capture it
        // as effectively final (Java 8 or later).
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlineUserInfo(payParams);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCOpenWindow(final String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOpenWindow(params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCRegist() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCRegist();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCShare(final String shareParam) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCShare(shareParam);
            }
        });
    }

    @Override
    public void QimingAskForWechat(final String params) {
        runOnUiThread(new Runnable() {
            // Because this method is not annotated, the post to the UI thread matters only to Java
            // callers, which may call it from any thread.
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingAskForWechat(params);
            }
        });
    }

    @Override
    public void QimingDashiMsg(final String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingDashiMsg(params);
            }
        });
    }

    @Override
    public void QimingShowPaidTipsDialog(final String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingShowPaidTipsDialog(params);
            }
        });
    }

    @Override
    @JavascriptInterface
    public String getAppInfo() {
        return mJsCallJavaCallBack.getAppInfo();
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo() {
        return mJsCallJavaCallBack.getDeviceInfo();
    }

    @Override
    @JavascriptInterface
    public String getLastUserInfoFromApp() {
        return mJsCallJavaCallBack.getLastUserInfoFromApp();
    }

    @Override
    @JavascriptInterface
    public String getUserInfo() {
        return mJsCallJavaCallBack.getUserInfo();
    }

    @Override
    @JavascriptInterface
    public void showAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.showAd();
            }
        });
    }

    /**
     * These overloads differ from the earlier methods only by one extra argument. The JavaScript
     * bridge matches methods by name and argument count, so a page calling MMCCloseWindow with one
     * argument lands here, and with none it lands on the earlier form.
     */
    @JavascriptInterface
    @Override
    public void MMCCloseWindow(String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCCloseWindow(params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCComment(String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCComment(params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCDailySign(final String paramsCallBack, String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both strings go to the callback in the order received. Only paramsCallBack is
                // declared final; the other is captured as effectively final.
                mJsCallJavaCallBack.MMCDailySign(paramsCallBack, params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public String MMCGetCommonParams(String params) {
        // Runs synchronously, like the one-argument form, and returns the callback's result
        // unchanged.
        return mJsCallJavaCallBack.MMCGetCommonParams(params);
    }

    @JavascriptInterface
    @Override
    public void MMCGoto(final String params, String params1) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCGoto(params, params1);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCLocalNotification(final String localNotificationParams, final String callbackId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // callbackId is only passed along; matching any later result back to the page is
                // left to the callback.
                mJsCallJavaCallBack.MMCLocalNotification(localNotificationParams, callbackId);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCLogin(String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogin(params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public String MMCOnlineGetUserInfo(String key, String params) {
        return mJsCallJavaCallBack.MMCOnlineGetUserInfo(key, params);
    }

    @JavascriptInterface
    @Override
    public void MMCOnlinePay(final String payKey, String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlinePay(payKey, params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCOnlineUserInfo(String payParams, String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlineUserInfo(payParams, params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCOpenWindow(final String params, String params1) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOpenWindow(params, params1);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCRegist(String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCRegist(params);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void MMCShare(final String shareParam, String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCShare(shareParam, params);
            }
        });
    }

    @Override
    public void QimingAskForWechat(final String params, final String callbackId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Not annotated, like the one-argument Qiming methods, so the page cannot call it
                // directly.
                mJsCallJavaCallBack.QimingAskForWechat(params, callbackId);
            }
        });
    }

    @Override
    public void QimingDashiMsg(final String params, final String callbackId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingDashiMsg(params, callbackId);
            }
        });
    }

    @Override
    public void QimingShowPaidTipsDialog(final String params, final String callbackId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingShowPaidTipsDialog(params, callbackId);
            }
        });
    }

    @Override
    @JavascriptInterface
    public String getAppInfo(String params) {
        return mJsCallJavaCallBack.getAppInfo(params);
    }

    @Override
    @JavascriptInterface
    public String getDeviceInfo(String params) {
        return mJsCallJavaCallBack.getDeviceInfo(params);
    }

    @Override
    @JavascriptInterface
    public String getLastUserInfoFromApp(String params) {
        return mJsCallJavaCallBack.getLastUserInfoFromApp(params);
    }

    @Override
    @JavascriptInterface
    public String getUserInfo(String params) {
        // Last of the synchronous getters. Like the others, it caches nothing and asks the
        // callback again on each call.
        return mJsCallJavaCallBack.getUserInfo(params);
    }
}
