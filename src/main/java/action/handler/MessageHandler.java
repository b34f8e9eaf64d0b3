package action.handler;

import android.content.Context;

/**
 * 
 * 对不同消息行为的实现
 * 
 */
public interface MessageHandler extends ScreenLockActions {
	
	/**
	 * 启动APP
	 */
	public void launchApp(Context mActivity);


	/**
	 * 打开URL网页
	 */
	public void openUrl(Context mActivity, String actionContent);

	/**
	 * 打开App市场
	 */
	public void openMarket(Context mActivity, String actionContent);

	/**
	 * 下载APP
	 */
	public void openDownLoadApp(Context mActivity, String actionContent);

	/**
	 * 应用宝库
	 */
	public void openBaoku(Context mActivity, String actionContent);

	/**
	 * 应用内模块打开
	 */
	public void openInnerMoudle(Context mActivity, String actionContent);

	/**
	 * 应用内URL打开
	 */
	public void openInnerUrl(Context mActivity, String actionContent);


	/**
	 * 在通知条上下载应用
	 * 
	 * @param mActivity
	 * @param actionContent
	 * @param isShowNotify
	 */
	public void openDownLoadApp(Context mActivity, String actionContent,
			boolean isShowNotify);

	/**
	 * 弹出提示性Dialog
	 * 
	 * @param mActivity
	 * @param actionContent
	 */
	public void openTipDialog(Context mActivity, String actionContent);

	/**
	 * 触发自定义事件
	 * 
	 * @param mActivity
	 * @param actionContent
	 */
	public void openCustomerEvent(Context mActivity, String actionContent);
}
