package com.kuaiyou.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kuaiyou.loader.loaderInterface.AdViewNativeListener;

/**
 * Stand-in for the AdView (kuaiyou) ad SDK's native ad loader (the SDK is not served). Each request
 * reports, on the main thread, that no ad was received.
 */
public class AdViewNativeManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdViewNativeListener listener;

    public AdViewNativeManager(Context context, String appKey, String posId, AdViewNativeListener listener) {
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
    }

    public void requestAd() {
        mainHandler.post(() -> listener.onNativeAdReceiveFailed("no ad: ad SDK not available"));
    }

    public void reportImpression(String adId) {
    }

    public void reportClick(String adId) {
    }
}
