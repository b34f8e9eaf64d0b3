package com.tencent.mm.sdk.openapi;

import android.os.Bundle;

/**
 * Stand-in for the old WeChat SDK's "show a message" request from WeChat.
 */
public final class ShowMessageFromWX {

    public static class Req extends BaseReq {

        /** The message to show. */
        public WXMediaMessage b;

        @Override
        public int a() {
            return 4;
        }

        /** Reads the message from the bundle WeChat sent. */
        public void fromBundle(Bundle bundle) {
            b = new WXMediaMessage();
            b.title = bundle.getString("_wxobject_title");
            b.description = bundle.getString("_wxobject_description");
        }
    }
}
