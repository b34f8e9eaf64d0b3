package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the old WeChat SDK's callback: a(BaseReq) for a request from WeChat, a(BaseResp)
 * for the answer to a request of the app.
 */
public interface IWXAPIEventHandler {

    void a(BaseReq req);

    void a(BaseResp resp);
}
