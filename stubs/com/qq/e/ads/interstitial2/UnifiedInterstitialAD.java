package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT (Tencent ads) interstitial ad (the SDK is not served). No ad is ever
 * loaded: loadFullScreenAD reports onNoAD on the main thread, and showing shows nothing.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_AD, "no ad: ad SDK not available")));
    }

    public void loadAD() {
        loadFullScreenAD();
    }

    /** Whether a loaded ad can be shown: never, no ad is loaded. */
    public boolean isValid() {
        return false;
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
