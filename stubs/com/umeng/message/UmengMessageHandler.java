package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the Umeng push SDK's handler of arriving messages. The SDK itself shows nothing
 * here: a custom message is left to the subclass, and no notification is built for the SDK.
 */
public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** @return the notification the SDK would show, or null to let the SDK use its default one */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    /** No large icon is loaded for a notification. */
    public Bitmap getLargeIcon(Context context, UMessage msg) {
        return null;
    }

    /** The small icon is the app's own icon. */
    public int getSmallIconId(Context context, UMessage msg) {
        return context.getApplicationInfo().icon;
    }
}
