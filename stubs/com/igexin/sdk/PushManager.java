package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the GeTui push SDK's entry point. It registers nowhere and sends nothing: a
 * feedback message is never delivered.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
