package com.kuaiyou.loader.loaderInterface;

import android.view.View;

import java.util.List;

/** Stand-in for the AdView (kuaiyou) ad SDK's native ad callbacks (the SDK is not served). */
public interface AdViewNativeListener {
    void onNativeAdReceiveFailed(String errorMessage);

    void onDownloadStatusChange(int status);

    void onNativeAdReceived(List<? extends Object> ads);

    void onNativeAdClosed(View view);
}
