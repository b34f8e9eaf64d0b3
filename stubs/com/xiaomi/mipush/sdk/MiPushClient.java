package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK's client. The device never registers with Xiaomi here, so no
 * register result ever reaches the app's receiver.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
