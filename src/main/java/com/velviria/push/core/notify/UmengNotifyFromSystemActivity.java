/*
 * A one-pixel activity that a tapped Umeng notification opens. onCreate shrinks the window to the
 * top-left pixel, records the click through MessageClickTracker, and passes the launch intent to
 * notifyClick; onNewIntent forwards later intents the same way. notifyClick's onMessage reads
 * action and actioncontent from the raw message's "extra" object. It dispatches them through
 * ActionHandler with the notification flag false, then finishes the activity.
 */
package com.velviria.push.core.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import action.handler.ActionHandler;

import app.push.PushManager2;

import tracker.MessageClickTracker;

import org.json.JSONObject;

public class UmengNotifyFromSystemActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // A 1x1 window at the origin keeps the activity effectively invisible while it hands the
        // intent off.
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);

        MessageClickTracker.click(this, true);
        notifyClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyClick.onNewIntent(intent);
    }

    /**
     * Instance initializers run at construction, so this listener exists before onCreate uses it.
     */
    public final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        //自定义消息的回调方法

        @Override
        public void onMessage(UMessage msg) {
            String msgString = msg.getRaw().toString();

            TextUtils.isEmpty(msgString);

            if (!TextUtils.isEmpty(msgString)) {
                try {
                    JSONObject jsonObject = new JSONObject(msgString);
                    // optJSONObject returns null when "extra" is absent; the next line then
                    // throws, the catch absorbs it, and finally still closes the activity.
                    JSONObject extra = jsonObject.optJSONObject("extra");
                    String action = extra.optString("action");
                    String actionContent = extra.optString("actioncontent");
                    // Both values must be non-empty here, unlike the GeTui path, which dispatches
                    // an empty actioncontent.
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(actionContent)) {
                        ActionHandler handler = new ActionHandler();
                        handler.setiMessageHandlerBiz(PushManager2.getInstance().getCustomerMagHandler());
                        handler.setNotification(false);
                        handler.dealAction(UmengNotifyFromSystemActivity.this, action, actionContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally closes the activity on success, on skipped dispatch and on any
                    // exception.
                    UmengNotifyFromSystemActivity.this.finish();
                }
            } else {
                // An empty raw message closes the activity without dispatching.
                UmengNotifyFromSystemActivity.this.finish();
            }
        }
    };
}
