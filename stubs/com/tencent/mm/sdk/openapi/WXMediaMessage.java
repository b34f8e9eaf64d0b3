package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the old WeChat SDK's media message (title and description of what WeChat shows).
 */
public class WXMediaMessage {

    public String title;
    public String description;
}
