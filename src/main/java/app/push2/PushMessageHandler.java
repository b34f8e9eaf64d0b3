/*
 * Receives Umeng push messages and reports each arrival through analytics, tracking and an
 * app-wide broadcast carrying the title, text, action extras and whether a notification is shown.
 * Custom messages are broadcast with isNotify false and then either shown as a big-picture
 * notification or run through an ActionHandler marked as not coming from a tap. Notification
 * messages are broadcast with isNotify true just before the SDK builds their default notification.
 */
package app.push2;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.push.PushManager2;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import action.handler.ActionHandler;
import notification.BigPicNotification;
import tracker.MessageClickTracker;
import channel.ChannelConfig;
import analytics.Analytics;

public class PushMessageHandler extends UmengMessageHandler {
    /**
     * 发送推送到达的广播
     */
    public final void sendPushBroadcast(Context context, UMessage msg, boolean isNotify) {
        if (!TextUtils.isEmpty(msg.title)) {
            Analytics.onEvent(context, "umeng_push_arrive", msg.title);
        }

        Intent intent = new Intent();
        String filterString = "com.velviria.umpush.msg.coming";
        intent.setAction(filterString);
        Map<String, String> extra = msg.extra;
        // The action extras are attached only when the message has extras, so receivers must
        // expect them to be absent.
        if (extra != null && extra.size() > 0) {
            String action = extra.get("action");
            String actionContent = extra.get("actioncontent");
            intent.putExtra("action", action);
            intent.putExtra("actioncontent", actionContent);
        }
        // 添加到达统计
        MessageClickTracker.show(context, false);
        intent.putExtra("push_app_name", context.getPackageName());
        intent.putExtra("titletext", msg.title);
        intent.putExtra("contentext", msg.text);
        intent.putExtra("isNotify", isNotify);
        context.sendBroadcast(intent);
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        super.dealWithCustomMessage(context, msg);
        // A message without extras is reported like any other and then has no action to run.
        Map<String, String> extra = msg.extra;
        if (extra == null) {
            sendPushBroadcast(context, msg, false);
            return;
        }
        String action = extra.get("action");
        String actionContent = extra.get("actioncontent");
        String bigImgUrl = extra.get("bigimgurl");
        // The arrival broadcast goes out before the action check, so messages with an empty action
        // are still reported.
        sendPushBroadcast(context, msg, false);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        new StringBuilder().append("action:").append(action);
        new StringBuilder().append("actionContent:").append(actionContent);
        new StringBuilder().append("bigimgurl:").append(bigImgUrl);
        // A null URL is caught by the first isEmpty before trim is called, and a URL of only
        // spaces counts as absent. A big-picture notification replaces action handling, so for
        // these messages the analytics point, the ActionHandler and the channel name are all
        // skipped.
        if (!TextUtils.isEmpty(bigImgUrl) && !TextUtils.isEmpty(bigImgUrl.trim())) {// 发送大图推送
            BigPicNotification notification = new BigPicNotification(context, msg,
                    getLargeIcon(context, msg), getSmallIconId(context, msg));
            notification.notifyBigPic();
            return;
        }
        if (!TextUtils.isEmpty(PushManager2.ANALYTICS_POINT)) {
            Analytics.onEvent(context, PushManager2.ANALYTICS_POINT, actionContent);
        }
        ActionHandler actionHandler = new ActionHandler();
        // 非点击推送打开 动作
        actionHandler.setNotification(false);
        actionHandler.setiMessageHandlerBiz(PushManager2.getInstance()
                .getCustomerMagHandler());
        actionHandler.dealAction(context, action, actionContent);
        ChannelConfig.setChannelName("友盟");
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        int builder_id = msg.builder_id;

        // Broadcasting here marks the arrival as shown to the user before the default notification
        // is built.
        sendPushBroadcast(context, msg, true);

        return super.getNotification(context, msg);
    }

}
