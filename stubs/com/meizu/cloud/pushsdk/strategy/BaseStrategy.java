package com.meizu.cloud.pushsdk.strategy;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.platform.message.BasicStatus;

/**
 * Stand-in for the Meizu push SDK's base of a platform request: the app's credentials and the
 * steps a request goes through. No request is sent here.
 */
public abstract class BaseStrategy {

    protected String appId;
    protected String appKey;

    public abstract String getStrategyName();

    public abstract Intent[] createIntents(Context context);

    public abstract boolean isValid();

    public abstract BasicStatus buildStatus();

    public abstract String describeStatus(BasicStatus status);
}
