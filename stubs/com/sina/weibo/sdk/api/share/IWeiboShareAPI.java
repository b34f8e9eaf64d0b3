package com.sina.weibo.sdk.api.share;

import android.content.Intent;

/**
 * Stand-in for the old Sina Weibo share SDK's API.
 */
public interface IWeiboShareAPI {

    boolean registerApp();

    /**
     * Sends a share (text, an optional local image, an optional link) to the Weibo client.
     */
    boolean sendRequest(String text, String imagePath, String url);

    /**
     * Hands the response the Weibo client put into the intent to the handler.
     */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response);
}
