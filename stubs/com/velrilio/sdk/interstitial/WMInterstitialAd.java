package com.velrilio.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.velrilio.sdk.WindMillError;

import java.util.Map;

/**
 * Stand-in for the WindMill SDK's interstitial ad (renamed package; the SDK is not served). No ad
 * is ever loaded: loadAd reports a failed load on the main thread, so show has nothing to show.
 */
public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) return;
        WMInterstitialAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdLoadError(
                new WindMillError(WindMillError.ERROR_NO_AD, "no ad: ad SDK not available"), request.getPlacementId()));
    }

    public void show(Activity activity, Map<String, Object> options) {
    }
}
