package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the BeiZi fusion splash ad (the SDK is not served). No ad is ever loaded: loadAd
 * reports a failed load to the listener on the main thread, and show adds nothing.
 */
public class SplashAd {
    /** The code passed to onAdFailedToLoad: no ad to fill the slot. */
    public static final int ERROR_NO_AD = 3;

    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, int totalTime) {
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_NO_AD);
            }
        });
    }

    public void show(ViewGroup container) {
    }
}
