/*
 * Adapts JsonCallback so subclasses get the response body as T and errors as an ErrorInfo.
 */
package app.common;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

import http.error.ErrorInfo;
import http.error.HttpErrorParser;

/**
 * 直接回调响应体，错误转换为 {@link ErrorInfo} 后回调
 */
public abstract class TypedResponseCallback<T> extends JsonCallback<T> {

    @Override
    public final void onSuccess(ApiResult response) {
        // The cast to T is unchecked, so a wrong body type surfaces where the subclass uses the
        // value.
        onSuccess((T) response.body());
    }

    @Override
    public final void onError(ApiResult<T> response) {
        // The request's exception is turned into an ErrorInfo by HttpErrorParser before reaching
        // subclasses.
        ErrorInfo errorInfo = HttpErrorParser.parse(response.getException());
        onError(errorInfo);
    }

    /**
     * Empty by default, so errors are ignored unless a subclass overrides this.
     */
    public void onError(ErrorInfo errorInfo) {
    }

    @Override
    public void onCacheSuccess(ApiResult<T> response) {
        // Cached results take the same path as network results.
        onSuccess(response);
    }

    public abstract void onSuccess(T data);
}
