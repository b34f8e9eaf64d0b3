package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the old Sina Weibo share SDK's factory. No Weibo client is installed here, so the
 * app is never registered and no share is ever sent; a response intent (extra "_weibo_resp_errcode")
 * is still read back and handed on.
 */
public class WeiboShareSDK {

    public static IWeiboShareAPI createWeiboAPI(Context context, final String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean sendRequest(String text, String imagePath, String url) {
                return false;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || response == null || !extras.containsKey("_weibo_resp_errcode")) {
                    return false;
                }
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.errCode = extras.getInt("_weibo_resp_errcode");
                baseResponse.errMsg = extras.getString("_weibo_resp_errstr");
                response.onResponse(baseResponse);
                return true;
            }
        };
    }
}
