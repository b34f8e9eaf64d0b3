package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.List;

/**
 * Stand-in for the older Baidu feed ad SDK's loader (the SDK is not served). No ad is ever loaded:
 * makeRequest reports a failed load to the network listener on the main thread. Its request settings
 * are the newer SDK's stand-in RequestParameters, which takes the same builder calls.
 */
public class BaiduNative {
    private final BaiduNativeNetworkListener networkListener;

    public interface BaiduNativeNetworkListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public interface BaiduNativeEventListener {
        void onImpressionSended();

        void onClicked();
    }

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.networkListener = listener;
    }

    public void setNativeEventListener(BaiduNativeEventListener listener) {
    }

    public void makeRequest(RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(() -> networkListener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED));
    }
}
