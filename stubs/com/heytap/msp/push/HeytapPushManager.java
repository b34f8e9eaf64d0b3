package com.heytap.msp.push;

/**
 * Stand-in for the OPPO (HeyTap) push SDK's manager. The device never registers with OPPO here, so
 * there is no register id.
 */
public class HeytapPushManager {

    public static String getRegisterID() {
        return null;
    }
}
