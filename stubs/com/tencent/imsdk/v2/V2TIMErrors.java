/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

final class V2TIMErrors {
    /** The SDK's code for a call made while not logged in. */
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final String NOT_CONNECTED = "IM is not connected";

    private V2TIMErrors() {
    }

    static void fail(V2TIMCallback callback) {
        if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, NOT_CONNECTED);
    }

    static void fail(V2TIMValueCallback<?> callback) {
        if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, NOT_CONNECTED);
    }
}
