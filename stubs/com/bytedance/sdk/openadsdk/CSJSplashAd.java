package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the Pangle SDK's splash ad (the SDK is not served; no instance is ever loaded). */
public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);
}
