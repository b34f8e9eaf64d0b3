package com.huawei.hms.ads.nativead;

/** Stand-in for the Huawei HMS ads SDK's native ad data (the SDK is not served); no ad is ever delivered. */
public interface NativeAd {
}
