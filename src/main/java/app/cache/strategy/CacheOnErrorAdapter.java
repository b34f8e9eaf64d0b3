/*
 * Implements a network-first strategy that falls back to cache. Every request goes to the network.
 * Only when it fails and a cached entry exists are the cached data returned as a cache success
 * instead of the error. The async path sets the callback, then starts, prepares and sends the call
 * on the main thread. onError chooses between the data in cacheEntity and the real error, and
 * onSuccess passes network results straight through.
 */
package app.cache.strategy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

public class CacheOnErrorAdapter<T> extends CacheAdapterBase<T> {

    public CacheOnErrorAdapter(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onError(final ApiResult<T> result) {
        // The fallback reads the inherited cacheEntity, not the entity given to requestAsync,
        // which that method never uses. The cached result keeps the failed call's raw call and
        // response.
        if (cacheEntity != null) {
            final ApiResult<T> cachedResult = ApiResult.success(true, cacheEntity.getData(), result.getRawCall(), result.getRawResponse());
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // 如果获取失败，使用本地缓存作为返回值
                    callback.onCacheSuccess(cachedResult);
                    callback.onFinish();
                }
            });
        } else {
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onError(result);
                    callback.onFinish();
                }
            });
        }
    }

    @Override
    public void onSuccess(final ApiResult<T> result) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                //网络请求完成
                callback.onSuccess(result);
                callback.onFinish();
            }
        });
    }

    @Override
    public void requestAsync(CacheEntity<T> entity, ResponseCallback<T> responseCallback) {
        this.callback = responseCallback;
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                try {
                    prepareRawCall();
                } catch (Throwable throwable) {
                    // A preparation failure is reported as a plain error with no cache fallback,
                    // and the return skips sending.
                    ApiResult<T> result = ApiResult.error(false, rawCall, null, throwable);
                    callback.onError(result);
                    callback.onFinish();
                    return;
                }
                sendRequest();
            }
        });
    }

    @Override
    public ApiResult<T> requestSync(CacheEntity<T> entity) {
        try {
            prepareRawCall();
        } catch (Throwable throwable) {
            return ApiResult.error(false, rawCall, null, throwable);
        }
        ApiResult<T> result = sendRequestSync();
        // The sync path uses its entity argument instead, and a successful network result is
        // returned unchanged even when a cache entry exists.
        if (!result.isSuccessful() && entity != null) {
            result = ApiResult.success(true, entity.getData(), rawCall, result.getRawResponse());
        }
        return result;
    }
}
