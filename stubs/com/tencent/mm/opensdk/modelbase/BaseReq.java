package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat OpenSDK's request base (com.tencent.mm.opensdk, not served): what the app hands to
 * IWXAPI.sendReq.
 */
public abstract class BaseReq {
}
