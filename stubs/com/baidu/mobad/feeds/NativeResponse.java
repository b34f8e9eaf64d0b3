package com.baidu.mobad.feeds;

import android.view.View;

/** Stand-in for the older Baidu feed ad SDK's ad data (the SDK is not served); the stand-in loader never delivers one. */
public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getBrandName();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    void recordImpression(View view);

    void handleClick(View view);
}
