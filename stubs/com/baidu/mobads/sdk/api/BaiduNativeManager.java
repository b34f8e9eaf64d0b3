package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's feed ad loader (the SDK is not served). No ad is ever loaded:
 * loadFeedAd reports no ad on the main thread.
 */
public class BaiduNativeManager {
    /** The code of every failure the Baidu stand-in reports: no ad to fill the slot. */
    public static final int NO_AD = 3040002;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int errCode, String message, NativeResponse response);

        void onNoAd(int errCode, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo, int timeoutMillis) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(NO_AD, "no ad: ad SDK not available", null));
    }
}
