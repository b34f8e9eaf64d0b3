/*
 * DEFAULT mode reuses NoCachePolicy unchanged, and prepareCache also returns null for it.
 */
package app.cache.strategy;

import com.lzy.okgo.request.base.Request;

/**
 * 默认模式：与不使用缓存相同，只请求网络
 */
public class DefaultCachePolicy<T> extends NoCachePolicy<T> {

    public DefaultCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
