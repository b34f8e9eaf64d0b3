package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ads) splash ad (the SDK is not served). No ad is ever fetched:
 * fetchAdOnly reports onNoAD on the main thread, and showAd adds nothing.
 */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_AD, "no ad: ad SDK not available")));
    }

    public void showAd(ViewGroup container) {
    }

    /** Price level and price of the fetched ad, named as the app's code reads them; no ad, so none. */
    public final String eCPMLevel = "";
    public final int eCPM = -1;

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(Map<String, Object> params) {
    }
}
