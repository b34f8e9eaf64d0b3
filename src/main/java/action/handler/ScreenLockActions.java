package action.handler;

import android.content.Context;

/**
 * 锁屏后的消息行为处理接口
 */
public interface ScreenLockActions {

	/**
	 * 响应补锁屏行为
	 *
	 * @param mActivity     当前的Activity
	 * @param actionContent 消息内容
	 */
	public void onRemedyScreenLock(Context mActivity, String actionContent);

	/**
	 * 响应打开URL行为
	 *
	 * @param mActivity     当前的Activity
	 * @param actionContent 消息内容
	 */
	public void openUrlWithScreenLock(Context mActivity, String actionContent);

	/**
	 * 响应应用内打开对应模块的行为
	 *
	 * @param mActivity     当前的Activity
	 * @param actionContent 消息内容
	 */
	public void openInnerMoudleWithScreenLock(Context mActivity, String actionContent);
}
