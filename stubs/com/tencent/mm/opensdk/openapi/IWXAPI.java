package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat OpenSDK's API (com.tencent.mm.opensdk, not served). sendReq tells whether the request
 * reached WeChat.
 */
public interface IWXAPI {

    boolean sendReq(BaseReq req);
}
