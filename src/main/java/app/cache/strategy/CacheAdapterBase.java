/*
 * Base class for the cache policies built on OkGo requests. prepareCache reads the entry under the
 * request's cache key and drops it once it has expired. prepareRawCall creates the OkHttp call
 * exactly once, and then sendRequestSync or sendRequest sends it. Bodies from the network are
 * converted by the request's converter and written back to the cache, while 404 and 5xx replies
 * become NET_ERROR results. A timeout is retried with a new call until currentRetryCount reaches
 * the request's retry count, and the canceled flag is checked between tries.
 */
package app.cache.strategy;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 缓存策略的公共部分：读写缓存、生成请求、同步与异步发送；404和5xx视为失败，超时按重试次数重发
 */
public abstract class CacheAdapterBase<T> implements CachePolicy<T> {

    protected Request<T, ? extends Request> request;
    /**
     * Volatile because cancel may run on another thread than the network callbacks that read it.
     */
    protected volatile boolean canceled;
    /**
     * Never reset, so retries are counted over the whole life of this object.
     */
    protected volatile int currentRetryCount = 0;
    protected boolean executed;
    protected Call rawCall;
    protected ResponseCallback<T> callback;
    /**
     * Holds the last result of prepareCache; subclasses may clear it to turn off falling back to
     * the cache.
     */
    protected CacheEntity<T> cacheEntity;

    public CacheAdapterBase(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CacheEntity<T> prepareCache() {
        CacheMode cacheMode = request.getCacheMode();
        // A null, NO_CACHE or DEFAULT mode reads no cache and returns null without touching
        // CacheManager.
        if (cacheMode == null || cacheMode == CacheMode.NO_CACHE || cacheMode == CacheMode.DEFAULT) {
            return null;
        }
        // The unchecked cast assumes the entry under this key was stored for the same T.
        cacheEntity = (CacheEntity<T>) CacheManager.getInstance().get(request.getCacheKey());
        // 过期的缓存不再使用
        if (cacheEntity != null && cacheEntity.checkExpire(cacheMode, request.getCacheTime(), System.currentTimeMillis())) {
            cacheEntity = null;
        }
        return cacheEntity;
    }

    @Override
    public synchronized Call prepareRawCall() throws Throwable {
        // A second call throws, so one policy object serves exactly one request.
        if (executed) throw HttpException.COMMON("Already executed!");
        executed = true;
        rawCall = request.getRawCall();
        // If cancel ran before the call existed, the cancel is applied here to the new call.
        if (canceled) rawCall.cancel();
        return rawCall;
    }

    protected ApiResult<T> sendRequestSync() {
        Response response = null;
        try {
            response = rawCall.execute();
            int responseCode = response.code();
            // Only 404 and codes of 500 or more fail here; any other code, such as 403, goes on to
            // the converter.
            if (responseCode == 404 || responseCode >= 500) {
                return ApiResult.error(false, rawCall, response, HttpException.NET_ERROR());
            }
            T body = request.getConverter().convertResponse(response);
            // The body is cached before the result is built, so a later prepareCache sees it.
            saveCache(body);
            return ApiResult.success(false, body, rawCall, response);
        } catch (Throwable throwable) {
            // With a retry count of 2, the first and second timeouts raise the counter to 1 and
            // then 2, and the third fails, so at most 3 attempts are made.
            if (throwable instanceof SocketTimeoutException && currentRetryCount < request.getRetryCount()) {
                currentRetryCount++;
                rawCall = request.getRawCall();
                // If cancel came in during the wait, the new call is canceled and the timeout
                // itself is returned as the error.
                if (!canceled) return sendRequestSync();
                rawCall.cancel();
            }
            // response is still null when execute itself threw.
            return ApiResult.error(false, rawCall, response, throwable);
        }
    }

    protected void sendRequest() {
        rawCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && currentRetryCount < request.getRetryCount()) {
                    currentRetryCount++;
                    rawCall = request.getRawCall();
                    if (canceled) {
                        rawCall.cancel();
                    } else {
                        // The same callback object is queued again and return skips the error
                        // report, so the caller only hears the final outcome.
                        rawCall.enqueue(this);
                        return;
                    }
                }
                onError(ApiResult.<T>error(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int responseCode = response.code();
                if (responseCode == 404 || responseCode >= 500) {
                    onError(ApiResult.<T>error(false, call, response, HttpException.NET_ERROR()));
                    return;
                }
                try {
                    // Failures in the converter or the cache write are reported through onError
                    // along with the response.
                    T body = request.getConverter().convertResponse(response);
                    saveCache(body);
                    onSuccess(ApiResult.success(false, body, call, response));
                } catch (Throwable throwable) {
                    onError(ApiResult.<T>error(false, call, response, throwable));
                }
            }
        });
    }

    /**
     * 把网络数据存入缓存，key为请求的cacheKey
     */
    private void saveCache(T data) {
        CacheMode cacheMode = request.getCacheMode();
        // Null bodies are never cached.
        if (cacheMode == null || cacheMode == CacheMode.NO_CACHE || cacheMode == CacheMode.DEFAULT || data == null) {
            return;
        }
        CacheEntity<T> entity = new CacheEntity<>();
        entity.setData(data);
        // The write time is stamped here; checkExpire in prepareCache measures the cache time from
        // this stamp.
        entity.setLocalExpire(System.currentTimeMillis());
        CacheManager.getInstance().replace(request.getCacheKey(), entity);
    }

    protected void postToMainThread(Runnable run) {
        // OkGo's delivery posts to the main thread.
        OkGo.getInstance().getDelivery().post(run);
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        // cancel works both before and after prepareRawCall; if it comes first, prepareRawCall
        // applies it later.
        if (rawCall != null) rawCall.cancel();
    }

    @Override
    public boolean isCanceled() {
        // The lock-free check of the volatile flag comes first; the lock then reads rawCall in
        // step with the synchronized prepareRawCall.
        if (canceled) return true;
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }
}
