/*
 * Implements a cache-first request strategy. When a cached entry is supplied, it is returned as a
 * success flagged as coming from cache, and no network request is made. Otherwise the request goes
 * to the network. The async path runs on the main thread: it calls onStart, prepares the raw call,
 * and then either reports the cache hit or sends the request. onSuccess and onError forward
 * network outcomes to the stored callback, each followed by onFinish.
 */
package app.cache.strategy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

public class CacheFirstAdapter<T> extends CacheAdapterBase<T> {
    public CacheFirstAdapter(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onError(final ApiResult<T> result) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                // 网络请求出错
                callback.onError(result);
                callback.onFinish();
            }
        });
    }

    @Override
    public void onSuccess(final ApiResult<T> result) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                // 网络请求完成
                callback.onSuccess(result);
                callback.onFinish();
            }
        });
    }

    @Override
    public void requestAsync(final CacheEntity<T> entity, ResponseCallback<T> responseCallback) {
        // The callback is stored in the shared field before posting because onSuccess and onError
        // read that same field later.
        this.callback = responseCallback;
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                try {
                    prepareRawCall();
                } catch (Throwable throwable) {
                    // A failure while preparing the call ends the request here with a non-cache
                    // error, so neither cache nor network is used.
                    ApiResult<T> result = ApiResult.error(false, rawCall, null, throwable);
                    callback.onError(result);
                    callback.onFinish();
                    return;
                }
                if (entity != null) {
                    // The first argument true marks the result as from cache, and no raw response
                    // exists, so null is passed.
                    ApiResult<T> success = ApiResult.success(true, entity.getData(), rawCall, null);
                    //缓存成功
                    callback.onCacheSuccess(success);
                    callback.onFinish();
                } else {
                    sendRequest();
                }
            }
        });
    }

    @Override
    public ApiResult<T> requestSync(CacheEntity<T> entity) {
        ApiResult<T> result;
        try {
            prepareRawCall();
        } catch (Throwable throwable) {
            result = ApiResult.error(false, rawCall, null, throwable);
            return result;
        }

        if (entity != null) {
            result = ApiResult.success(true, entity.getData(), rawCall, null);
        } else {
            // With no cache entry the result stays null, so the check below falls through to a
            // blocking network request.
            result = null;
        }
        if (result == null) {
            result = sendRequestSync();
        }
        return result;
    }
}
