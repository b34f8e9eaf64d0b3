package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle SDK's ad manager (the SDK is not served): hands out loaders that find no ad. */
public class TTAdManager {
    /** The code of every failure the stand-in reports. */
    static final int NO_SDK = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getSdkVersion() {
        return "0";
    }
}
