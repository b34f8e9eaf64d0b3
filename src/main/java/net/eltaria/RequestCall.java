/*
 * Contract for a wrapped OkGo request: cancel it, run it synchronously or through a callback, and
 * query its state.
 */
package net.eltaria;

import com.lzy.okgo.request.base.Request;

import net.melsatia.ResponseCallback;
import net.garberix.ApiResult;

/**
 * <pre>
 *      网络请求的总接口
 * </pre>
 */
public interface RequestCall<T> {

	/**
	 * 取消请求
	 */
	void cancel();

	/**
	 * Returns a new call for the same request.
	 */
	RequestCall<T> clone();

	/**
	 * 同步请求，需要自己处理异常和线程切换
	 */
	ApiResult<T> execute() throws Exception;

	/**
	 * 异步请求
	 */
	void execute(ResponseCallback<T> callback);

	Request getRequest();

	boolean isCanceled();

	boolean isExecuted();
}
