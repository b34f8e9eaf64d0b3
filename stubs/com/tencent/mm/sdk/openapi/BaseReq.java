package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the old WeChat SDK's request from WeChat to the app. a() is its type
 * (3 = launch the app, 4 = show a message).
 */
public abstract class BaseReq {

    public abstract int a();
}
