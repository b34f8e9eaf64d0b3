package net.eltaria;

/**
 * <pre>
 *      网络请求的参数
 * </pre>
 */
public class CallOptions {
	/**
	 * 是否是异步
	 */
	public boolean isAsync = true;

}
