// Stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk.wechat.utils): the screen WeChat opens
// to hand a request to the app. There is no WeChat here, so no request ever arrives: the screen
// closes at once and neither callback runs.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat asks the app for a message (the user picked the app inside WeChat). */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows a message that came from the app. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
