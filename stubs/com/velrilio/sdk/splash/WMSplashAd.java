package com.velrilio.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.velrilio.sdk.WindMillError;

/**
 * Stand-in for the WindMill SDK's splash ad (renamed package; the SDK is not served). No ad is
 * ever loaded: loadAdAndShow reports a failed load on the main thread and adds nothing.
 */
public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSplashAdFailToLoad(
                new WindMillError(WindMillError.ERROR_NO_AD, "no ad: ad SDK not available"), request.getPlacementId()));
    }
}
