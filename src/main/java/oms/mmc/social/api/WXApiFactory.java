package oms.mmc.social.api;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Creates the WeChat API for an app id.
 */
public class WXApiFactory {

    public static IWXAPI create(Context context, String appId) {
        return WXAPIFactory.createWXAPI(context, appId);
    }
}
