package com.qq.e.ads.nativ;

import android.view.View;

/** Stand-in for the older GDT SDK's native ad data (the SDK is not served); the stand-in loader never delivers one. */
public interface NativeADDataRef {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    void onExposured(View view);

    void onClicked(View view);
}
