/*
 * Each hook has an empty default body, so a hook that is not overridden does nothing.
 */
package callback;

import httperror.ApiError;

/**
 * 请求的回调: 成功时带回结果, 失败时带回错误, 之后(无论成败)通知结束。子类只覆写它关心的方法。
 */
public abstract class BooleanCallback<T> {

    public void onSuccess(T result) {
    }

    public void onError(ApiError error) {
    }

    public void onFinish() {
    }
}
