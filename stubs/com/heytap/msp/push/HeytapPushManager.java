package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the OPPO (HeyTap) push SDK's manager. The device never registers with OPPO here, so
 * there is no register id.
 */
public class HeytapPushManager {

    public static String getRegisterID() {
        return null;
    }

    public static void init(Context context, boolean debug) {
    }

    /** This device has no OPPO push service. */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }
}
