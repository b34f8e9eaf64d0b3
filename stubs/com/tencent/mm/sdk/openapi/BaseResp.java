package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the old WeChat SDK's response from WeChat to a request of the app. a is its error
 * code (0 ok, -2 cancelled, -4 denied).
 */
public class BaseResp {

    public int a;

    @Override
    public String toString() {
        return "BaseResp{errCode=" + a + "}";
    }
}
