package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the old WeChat SDK's API factory. No WeChat client is installed here, so nothing is
 * ever shared; the API only reads back an intent that carries WeChat's extras
 * ("_wxapi_command_type", "_wxapi_baseresp_errcode").
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean a(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || handler == null || !extras.containsKey("_wxapi_command_type")) {
                    return false;
                }
                int type = extras.getInt("_wxapi_command_type");
                if (type == 4) {
                    ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
                    req.fromBundle(extras);
                    handler.a(req);
                } else if (type == 3) {
                    handler.a(new BaseReq() {
                        @Override
                        public int a() {
                            return 3;
                        }
                    });
                } else {
                    BaseResp resp = new BaseResp();
                    resp.a = extras.getInt("_wxapi_baseresp_errcode");
                    handler.a(resp);
                }
                return true;
            }
        };
    }
}
