/*
 * Handles GeTui pass-through messages. The payload bytes are parsed as a JSON object, and its
 * action and actioncontent are sent to a new ActionHandler marked as coming from a notification.
 * An analytics event is recorded first when PushManager2.ANALYTICS_POINT is set, and the channel
 * name is recorded last. Every other SDK callback is left empty.
 */
package com.velviria.push.core.bizs.messagehandle.getui;

import android.content.Context;
import android.text.TextUtils;

import app.push.PushManager2;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;

import action.handler.ActionHandler;

import channel.ChannelConfig;

/**
 * <p>类描述：个推 IntentService
 */
public class GeTuiIntentService extends GTIntentService {

    /**
     * 消息到达
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // Only JSONException is caught, so malformed JSON or a missing key ends the method after
        // printing the stack trace.
        try {
            byte[] payloadBytes = gtTransmitMessage.getPayload();
            if (payloadBytes == null) {
                return;
            }
            // The bytes are decoded with the platform default charset.
            String payloadString = new String(payloadBytes);
            JSONObject notifyExtras = new JSONObject(payloadString);
            // getString throws when "action" is absent; an empty value passes that check and
            // returns at the check below instead.
            String action = notifyExtras.getString("action");
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // A missing "actioncontent" also throws here, before analytics or dispatch; an empty
            // one is still dispatched.
            String actionContent = notifyExtras.getString("actioncontent");

            if (!TextUtils.isEmpty(PushManager2.ANALYTICS_POINT)) {
                Analytics.onEvent(context, PushManager2.ANALYTICS_POINT, actionContent);
            }
            ActionHandler handler = new ActionHandler();
            //是推送通知过来的
            handler.setNotification(true);
            handler.setiMessageHandlerBiz(PushManager2.getInstance().getCustomerMagHandler());
            handler.dealAction(context, action, actionContent);
            // This runs only when everything above completes without a JSONException.
            ChannelConfig.setChannelName("个推");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知到达的回调
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage notificationMessage) {

    }

    /**
     * 通知被点击的回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage notificationMessage) {

    }

    /**
     * 获取个推ClientID
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
    }

    /**
     * Online state, command results and the service pid are ignored; these overrides do nothing.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }
}
