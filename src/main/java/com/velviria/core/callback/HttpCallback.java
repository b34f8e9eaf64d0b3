/*
 * Request callback base. Subclasses must implement onSuccess and may override onError, whose
 * default shows the error message as a short toast, and onFinish, which does nothing by default.
 */
package com.velviria.core.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velviria.base.http.error.HttpError;

/**
 * 请求的回调：成功时得到回复的文字；失败时默认提示错误说明，子类覆写后可再做自己的处理
 */
public abstract class HttpCallback {

    private final Context context;

    public HttpCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(String response);

    public void onError(HttpError ex) {
        // No toast when the context, the error or its message is missing.
        if (context != null && ex != null && !TextUtils.isEmpty(ex.getMsg())) {
            Toast.makeText(context, ex.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 成功或失败之后调用
     */
    public void onFinish() {
    }
}
