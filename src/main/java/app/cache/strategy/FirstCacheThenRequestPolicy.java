/*
 * Runs the network request through CacheOnErrorAdapter and, when a cache entry exists, also posts
 * it on the main thread to the callback's onCacheSuccess.
 */
package app.cache.strategy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

/**
 * 先回调缓存（有的话），然后仍请求网络；同步请求返回网络结果，失败时返回缓存
 */
public class FirstCacheThenRequestPolicy<T> extends CacheOnErrorAdapter<T> {

    public FirstCacheThenRequestPolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void requestAsync(final CacheEntity<T> entity, ResponseCallback<T> responseCallback) {
        // 缓存已先回调，网络失败时不再回调一次
        cacheEntity = null;
        // The posted runnable reads callback and rawCall when it runs, which is after
        // super.requestAsync has been called.
        super.requestAsync(entity, responseCallback);
        if (entity != null) {
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // The result is marked as coming from the cache (true) and has no HTTP
                    // response.
                    callback.onCacheSuccess(ApiResult.success(true, entity.getData(), rawCall, null));
                }
            });
        }
    }
}
