package net.eltaria;

/**
 * <pre>
 *      通过OKGo的请求，进行封装
 * </pre>
 */
public interface CallAdapter<T, R> {

	/**
	 *
	 * 将Request请求进行封装，抽象成RequestCall
	 * adapt(RequestCall<T> call, CallOptions options)
	 * 两个参数：
	 * 1、RequestCall<T> call 是网络请求的包装类，能够进行同步、异步的请求
	 * 2、CallOptions options: 请求的配置信息
	 *
	 * 抽象成：
	 * 一个返回参数：
	 * R 作为网络请求最终的返回结果类型
	 */
	R adapt(RequestCall<T> call, CallOptions options);
}
