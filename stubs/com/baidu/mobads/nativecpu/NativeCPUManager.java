package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Baidu content SDK's feed loader (the SDK is not served). No content is ever
 * loaded: loadAd reports no content to the listener on the main thread.
 */
public class NativeCPUManager {
    /** The code of every failure the content stand-in reports: nothing to fill the page. */
    public static final int NO_CONTENT = 3040002;

    public interface CPUAdListener {
        void onAdStatusChanged(String status);

        void onAdLoaded(List<IBasicCPUData> result);

        void onAdClick();

        void onAdError(String message, int code);

        void onNoAd(String message, int code);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setLpFontSize(CpuLpFontSize fontSize) {
    }

    public void setLpDarkMode(boolean darkMode) {
    }

    public void setPageSize(int pageSize) {
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void loadAd(int page, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd("no content: content SDK not available", NO_CONTENT));
    }
}
