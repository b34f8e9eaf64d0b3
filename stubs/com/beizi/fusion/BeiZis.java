package com.beizi.fusion;

import android.content.Context;

/** Stand-in for the BeiZi fusion SDK entry (the SDK is not served): init keeps nothing, no ad is served. */
public class BeiZis {
    public static String getSdkVersion() {
        return "0";
    }

    public static void init(Context context, String appId, BeiZiCustomController controller) {
    }
}
