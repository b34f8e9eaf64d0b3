package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's template-rendered feed ad data (the SDK is not served); never delivered. */
public interface XAdNativeResponse extends NativeResponse {
    void setAdDislikeListener(AdDislikeListener listener);
}
