package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the old WeChat SDK's API. a(Intent, handler) hands what WeChat sent in the intent
 * to the handler and tells whether there was anything to hand.
 */
public interface IWXAPI {

    boolean a(Intent intent, IWXAPIEventHandler handler);
}
