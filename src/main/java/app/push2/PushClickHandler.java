/*
 * Handles taps on custom-action push notifications from the Umeng SDK. After the default handling
 * it reads the action and its content from the message extras, records analytics and click
 * tracking, and hands the action to an ActionHandler marked as coming from a notification tap.
 * Messages with no extras or an empty action stop after the default handling. The openActivity,
 * openUrl and launchApp overrides only defer to the SDK.
 */
package app.push2;

import android.content.Context;
import android.text.TextUtils;

import app.push.PushManager2;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import action.handler.ActionHandler;
import tracker.MessageClickTracker;
import channel.ChannelConfig;
import analytics.Analytics;

public class PushClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
        // msg.extra may be null when the message carries no extra fields.
        Map<String, String> extra = msg.extra;
        String action = extra == null ? null : extra.get("action");
        if (TextUtils.isEmpty(action)) {
            return;
        }
        String actionContent = extra.get("actioncontent");
        String bigImgUrl = extra.get("bigimgurl");
        new StringBuilder().append("action:").append(action);
        new StringBuilder().append("actionContent:").append(actionContent);
        new StringBuilder().append("bigimgurl:").append(bigImgUrl);

        // The shared analytics point is logged only when PushManager2 defines one, with the action
        // content as its value.
        if (!TextUtils.isEmpty(PushManager2.ANALYTICS_POINT)) {
            Analytics.onEvent(context, PushManager2.ANALYTICS_POINT, actionContent);
        }
        if (!TextUtils.isEmpty(msg.title)) {
            Analytics.onEvent(context, "umeng_push_click", msg.title);
        }
        // 添加点击统计
        MessageClickTracker.click(context, false);
        ActionHandler actionHandler = new ActionHandler();
        // 点击推送打开 动作
        actionHandler.setNotification(true);
        // Action dispatch uses the message handler held by the PushManager2 singleton.
        actionHandler.setiMessageHandlerBiz(PushManager2.getInstance()
                .getCustomerMagHandler());
        actionHandler.dealAction(context, action, actionContent);
        ChannelConfig.setChannelName("友盟");
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        super.openUrl(context, uMessage);
    }

    @Override
    public void launchApp(Context context, UMessage uMessage) {
        super.launchApp(context, uMessage);
    }
}
