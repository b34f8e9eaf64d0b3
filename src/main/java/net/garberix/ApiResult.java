/*
 * Bundles the outcome of one OkHttp request: whether it came from the cache, the parsed body or
 * the thrown error, and the raw call and response. The error and success factories fill these
 * fields. Getters such as code, headers and message read from the raw response and fall back to -1
 * or null when it is absent.
 */
package net.garberix;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * 请求结果摘要信息封装对象, 包含请求结果正常返回对象和状态, 以及异常简要信息，原始request， response，
 */
public final class ApiResult<T> {

    /**
     * 标明当前结果是否来自缓存
     */
    public boolean mFromCache;
    /**
     * 响应错误对象，当发生异常时该字段保存异常信息，否则为null
     */
    public Throwable mException;
    /**
     * 响应body对象，需要调用的方法获取泛型对象，出错时为null
     */
    public T mBody;
    /**
     * 原始call信息, 可能为null
     */
    public Call mRawCall;
    /**
     * 响应信息，可能为null
     */
    public Response mRawResponse;

    /**
     * The body stays null. Passing a null throwable here still yields a result that isSuccessful
     * reports as true.
     */
    public static <T> ApiResult<T> error(final boolean fromCache, final Call call,
            final Response response, final Throwable throwable) {
        ApiResult<T> result = new ApiResult<>();
        result.setFromCache(fromCache);
        result.setRawCall(call);
        result.setRawResponse(response);
        result.setException(throwable);
        return result;
    }

    /**
     * No exception is set, so isSuccessful is true even if the body is null or the HTTP code
     * signals an error.
     */
    public static <T> ApiResult<T> success(final boolean fromCache, final T body, final Call call,
            final Response response) {
        ApiResult<T> result = new ApiResult<>();
        result.setFromCache(fromCache);
        result.setBody(body);
        result.setRawCall(call);
        result.setRawResponse(response);
        return result;
    }

    /**
     * 响应body对象，可能为null
     */
    public T body() {
        return mBody;
    }

    /**
     * @return http code, 没有响应时为-1
     */
    public int code() {
        // Returns -1 when the response is absent, for example an error result created with a null
        // response.
        if (null == mRawResponse) {
            return -1;
        }
        return mRawResponse.code();
    }

    public Throwable getException() {
        return mException;
    }

    /**
     * 原始网络请求，可能为null
     */
    public Call getRawCall() {
        return mRawCall;
    }

    /**
     * 原始响应信息，可能为null
     */
    public Response getRawResponse() {
        return mRawResponse;
    }

    /**
     * @return http headers, 可能为null
     */
    public Headers headers() {
        if (null == mRawResponse) {
            return null;
        }
        return mRawResponse.headers();
    }

    /**
     * 是否缓存
     */
    public boolean isFromCache() {
        return mFromCache;
    }

    /**
     * 是否请求成功
     *
     * @return true标识请求成功，false标识异常
     */
    public boolean isSuccessful() {
        // Success depends only on whether an exception is present; the HTTP status code and the
        // body are not checked.
        return null == mException;
    }

    /**
     * @return http message, 可能为null
     */
    public String message() {
        if (null == mRawResponse) {
            return null;
        }
        return mRawResponse.message();
    }

    public void setBody(final T body) {
        mBody = body;
    }

    public void setException(final Throwable throwable) {
        mException = throwable;
    }

    public void setFromCache(final boolean fromCache) {
        mFromCache = fromCache;
    }

    public void setRawCall(final Call call) {
        mRawCall = call;
    }

    public void setRawResponse(final Response response) {
        mRawResponse = response;
    }
}
