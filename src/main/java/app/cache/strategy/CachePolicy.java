/*
 * Contract for one request's cache strategy: the caller gets the cache entry with prepareCache,
 * builds the call with prepareRawCall, then passes that entry to requestSync or requestAsync;
 * onSuccess and onError receive the network outcome.
 */
package app.cache.strategy;

import com.lzy.okgo.cache.CacheEntity;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

/**
 * 缓存策略：决定一次请求如何使用本地缓存与网络结果
 */
public interface CachePolicy<T> {

    /**
     * 网络请求成功的回调
     */
    void onSuccess(ApiResult<T> result);

    /**
     * 网络请求失败的回调
     */
    void onError(ApiResult<T> result);

    /**
     * 获取本地缓存，没有或已过期时为null
     */
    CacheEntity<T> prepareCache();

    /**
     * 生成OkHttp的请求
     */
    okhttp3.Call prepareRawCall() throws Throwable;

    /**
     * 同步请求
     */
    ApiResult<T> requestSync(CacheEntity<T> cacheEntity);

    /**
     * 异步请求
     */
    void requestAsync(CacheEntity<T> cacheEntity, ResponseCallback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();
}
