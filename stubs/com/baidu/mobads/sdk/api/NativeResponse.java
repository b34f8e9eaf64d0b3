package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's feed ad data (the SDK is not served); the stand-in loader never delivers one. */
public interface NativeResponse {
    interface AdDislikeListener {
        void onDislikeClick();
    }

    int getAdActionType();
}
