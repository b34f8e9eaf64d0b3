package com.kuaiyou.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kuaiyou.loader.loaderInterface.AdViewVideoListener;

/**
 * Stand-in for the AdView (kuaiyou) ad SDK's video ad loader (the SDK is not served). Each load
 * reports, on the main thread, that no video was received.
 */
public class AdViewVideoManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public AdViewVideoManager(Context context, String appKey, String posId, AdViewVideoListener listener, boolean isPaster) {
        mainHandler.post(() -> {
            if (!destroyed) {
                listener.onFailedReceivedVideo("no ad: ad SDK not available");
            }
        });
    }

    public void setVideoBackgroungColor(String color) {
    }

    public void setVideoOrientation(int orientation) {
    }

    public void playVideo(Context context) {
    }

    public void destroy() {
        destroyed = true;
    }
}
