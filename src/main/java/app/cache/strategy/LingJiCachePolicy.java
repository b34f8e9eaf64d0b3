/*
 * Inherits all behaviour from CacheOnErrorAdapter, as its own type for the LING_JI_CACHE mode.
 */
package app.cache.strategy;

import com.lzy.okgo.request.base.Request;

/**
 * LING_JI_CACHE：请求网络，失败时使用未过期的本地缓存
 */
public class LingJiCachePolicy<T> extends CacheOnErrorAdapter<T> {

    public LingJiCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
