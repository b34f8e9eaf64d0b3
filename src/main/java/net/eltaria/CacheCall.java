/*
 * Runs an OkGo request through a cache strategy chosen once in the constructor. Each run first
 * asks the policy for any cached entry, then has it query the server, either synchronously or
 * through a callback. Cancel and the state queries all go to that same policy.
 */
package net.eltaria;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

import app.cache.strategy.CacheFirstAdapter;
import app.cache.strategy.CacheOnErrorAdapter;
import app.cache.strategy.CachePolicy;
import app.cache.strategy.DefaultCachePolicy;
import app.cache.strategy.FirstCacheThenRequestPolicy;
import app.cache.strategy.LingJiCachePolicy;
import app.cache.strategy.NoCachePolicy;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

import java.util.Objects;

public class CacheCall<T> implements RequestCall<T> {

	public Request<T, ? extends Request> request;
	/**
	 * Set in the constructor and never null after it returns.
	 */
	public CachePolicy<T> policy = null;

	public CacheCall(Request<T, ? extends Request> request) {
		this.request = request;
		policy = createPolicy();
	}

	public final CachePolicy<T> createPolicy() {
		// IF_NONE_CACHE_REQUEST and VALID_FOR_TODAY both map to CacheFirstAdapter; a mode with no
		// case leaves policy null.
		switch (request.getCacheMode()) {
			case DEFAULT:
				policy = new DefaultCachePolicy<>(request);
				break;
			case NO_CACHE:
				policy = new NoCachePolicy<>(request);
				break;
			case IF_NONE_CACHE_REQUEST:
				policy = new CacheFirstAdapter<>(request);
				break;
			case FIRST_CACHE_THEN_REQUEST:
				policy = new FirstCacheThenRequestPolicy<>(request);
				break;
			case REQUEST_FAILED_READ_CACHE:
				policy = new CacheOnErrorAdapter<>(request);
				break;
			case VALID_FOR_TODAY:
				policy = new CacheFirstAdapter<>(request);
				break;
			case LING_JI_CACHE:
				policy = new LingJiCachePolicy<>(request);
				break;
		}
		// A policy set on the request overrides the mode-based choice.
		if (request.getCachePolicy() != null) {
			policy = request.getCachePolicy();
		}
		// Throws when neither the mode nor the request yields a policy.
		Objects.requireNonNull(policy, "policy == null");
		return policy;
	}

	@Override
	public void cancel() {
		policy.cancel();
	}

	@Override
	public RequestCall<T> clone() {
		// The copy gets a fresh policy for the same request, so cancel and executed state are not
		// shared.
		return new CacheCall<>(request);
	}

	@Override
	public ApiResult<T> execute() {
		// 先读取本地缓存，然后同步请求服务器
		CacheEntity<T> cache = policy.prepareCache();
		return policy.requestSync(cache);
	}

	@Override
	public void execute(ResponseCallback<T> callback) {
		Objects.requireNonNull(callback, "callback == null");
		// 本地获取
		CacheEntity<T> cache = policy.prepareCache();
		// 服务端获取
		policy.requestAsync(cache, callback);
	}

	@Override
	public Request getRequest() {
		return request;
	}

	@Override
	public boolean isCanceled() {
		return policy.isCanceled();
	}

	@Override
	public boolean isExecuted() {
		return policy.isExecuted();
	}
}
