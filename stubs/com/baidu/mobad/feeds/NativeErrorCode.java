package com.baidu.mobad.feeds;

/** Stand-in for the older Baidu feed ad SDK's error codes (the SDK is not served); the stand-in loader only fails to load. */
public enum NativeErrorCode {
    LOAD_AD_FAILED
}
