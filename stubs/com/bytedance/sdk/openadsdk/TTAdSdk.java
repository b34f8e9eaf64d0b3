package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle (CSJ) ad SDK entry (the SDK is not served). It never starts: start
 * reports a failure, isSdkReady stays false, and every load through its ad manager reports that no
 * ad is available.
 */
public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** The stand-in SDK does not start: isSdkReady stays false after init. */
    public static void init(android.content.Context context, TTAdConfig config) {
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(TTAdManager.NO_SDK, "ad SDK not available"));
    }
}
