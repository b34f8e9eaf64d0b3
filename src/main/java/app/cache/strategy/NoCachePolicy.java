/*
 * Inherits all behaviour from CacheOnErrorAdapter; prepareCache returns null for NO_CACHE, so
 * there is no entry to fall back to.
 */
package app.cache.strategy;

import com.lzy.okgo.request.base.Request;

/**
 * 不使用缓存，只请求网络：不读缓存时没有缓存可退回，失败即回调失败
 */
public class NoCachePolicy<T> extends CacheOnErrorAdapter<T> {

    public NoCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
