/*
 * Base HTTP callback that keeps the application context and only logs the Volley response status
 * and timing, errors and completion. Subclasses must supply onSuccess for the response body.
 */
package com.velviria.almanac.modelnterface.module.http;

import android.content.Context;

import com.android.volley.NetworkResponse;

import callback.BooleanCallback;

import oms.mmc.util.LogUtil;

import httperror.ApiError;

/**
 * HTTP请求监听
 */

public abstract class AbsHttpCallback extends BooleanCallback<String> {
    public Context context;

    public AbsHttpCallback(Context context) {
        // Storing the application context instead of the one passed in keeps the callback from
        // holding an Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public abstract void onSuccess(String response);

    public void onResponse(NetworkResponse response) {
        LogUtil.v("[http] status code: " + response.statusCode + ", cost times: " + response.networkTimeMs);
    }

    @Override
    public void onError(ApiError error) {
        LogUtil.v("[http] error: " + error);
    }

    @Override
    public void onFinish() {
        LogUtil.v("[http] onFinish");
    }
}
