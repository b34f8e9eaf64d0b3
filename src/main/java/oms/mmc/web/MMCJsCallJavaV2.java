/*
 * Forwards the page's single postMessage string to the WebMessageCallback given at construction.
 * It posts the call to a main-looper Handler, so the callback runs later on the UI thread.
 */
package oms.mmc.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.io.Serializable;

public class MMCJsCallJavaV2 implements Serializable, WebMessageCallback {

    protected WebMessageCallback mCallBack;
    protected Handler mHandler;

    public MMCJsCallJavaV2(WebMessageCallback callBack) {
        mCallBack = callBack;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void runOnUiThread(Runnable runnable){
        mHandler.post(runnable);
    }

    @JavascriptInterface
    @Override
    public void postMessage(final String paramsCallBack) {
        // The page's call returns before the callback runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCallBack.postMessage(paramsCallBack);
            }
        });
    }
}
