package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the old Sina Weibo share SDK's callbacks.
 */
public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse baseResp);
    }
}
