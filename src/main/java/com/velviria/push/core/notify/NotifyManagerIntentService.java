/*
 * A started Service that handles one notification tap per start. It reads the action and
 * actioncontent extras and records the analytics event when PushManager2.ANALYTICS_POINT is set.
 * It then hands both values to an ActionHandler marked as notification-originated and stops
 * itself. Binding is not supported.
 */
package com.velviria.push.core.notify;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.push.PushManager2;

import analytics.Analytics;

import action.handler.ActionHandler;

public class NotifyManagerIntentService extends Service {

    public String actionContent;
    public String action;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent is used directly, so the service expects to be started with an intent
        // carrying these extras.
        action = intent.getStringExtra("action");
        actionContent = intent.getStringExtra("actioncontent");
        if (!TextUtils.isEmpty(PushManager2.ANALYTICS_POINT)) {
            Analytics.onEvent(getApplicationContext(), PushManager2.ANALYTICS_POINT, actionContent);
        }
        ActionHandler handler = new ActionHandler();
        //是推送通知过来的
        handler.setNotification(true);
        handler.setiMessageHandlerBiz(PushManager2.getInstance().getCustomerMagHandler());
        handler.dealAction(this, action, actionContent);
        // The service stops after a single dispatch, so each tap runs in a fresh start.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // requests.
        return null;
    }

}
