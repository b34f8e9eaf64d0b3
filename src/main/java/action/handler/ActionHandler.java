/*
 * Routes push-message actions to a pluggable MessageHandler: dealAction parses the action id, and
 * a switch hands the content to the matching handler method. Action 106 first checks the content
 * with AppInfo. Once setNotification has run with true, it lets AppUtils open the app instead of
 * downloading it. downBigPic separately fetches a bitmap through BigPicLoader.
 */
package action.handler;

import android.content.Context;
import android.graphics.Bitmap;

import loader.BigPicLoader;
import apps.AppInfo;
import app.utils.AppUtils;

/**
 * 所有action消息的响应处理类
 */
public class ActionHandler {

	/**
	 * Replaced through setiMessageHandlerBiz; if it is still null when dealAction runs, it becomes
	 * a DefaultActionHandler.
	 */
	public MessageHandler messageHandlerBiz;

	/**
	 * Passed to openDownLoadApp as the show-notification flag. Action 106 consults
	 * openAppOrDownload first only when this and notifyCustomized are both true.
	 */
	public boolean notifyEnabled = true;
	public boolean notifyCustomized = false;

	public static ActionHandler instance;

	/**
	 * 获得单例
	 * 
	 * @return 单例
	 */
	public static ActionHandler getInstance() {
		if (instance == null) {
			instance = new ActionHandler();
		}
		return instance;
	}

	/**
	 * 是否是appUrl
	 * 
	 * @param content
	 * @return
	 */
	public final boolean isAppUrl(String content) {
		AppInfo appInfo = AppInfo.parseAppInfo(content);
		if (appInfo != null) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true only when the content parses and AppUtils.needDown asks for a download.
	 * Otherwise it opens the app, or does nothing for unparseable content, and returns false.
	 */
	public final boolean openAppOrDownload(Context mActivity, String content) {
		AppInfo appInfo = AppInfo.parseAppInfo(content);
		if (appInfo != null) {
			if (AppUtils.needDown(mActivity, appInfo)) { //返回true表示需要下载
				return true;
			} else {
				AppUtils.openApp(mActivity, appInfo);
			}
		}
		return false;
	}


	/**
	 * 处理推送中带过来的action消息
	 * 
	 * @param context
	 *            当前的Activity
	 * @param actionId
	 *            要处理的行为id
	 * @param actionContent
	 *            要处理的消息内容
	 */
	public void dealAction(Context context, String actionId,
			String actionContent) {
		if (messageHandlerBiz == null) {
			messageHandlerBiz = new DefaultActionHandler();
		}

		// A non-numeric id makes parseInt throw, and the catch drops it, along with any
		// NumberFormatException from a handler call; unknown numeric ids reach default and do
		// nothing.
		try {
			// 1.解析actionId，判断行为
			int Id = Integer.parseInt(actionId);
			switch (Id) {

			// 响应在前台启动App（拉起定位在启动入口的所在位置）行为
			case 101:
				messageHandlerBiz.launchApp(context);
				break;

			// 响应在App内打开Url（一般用于动态内容）行为
			case 102:
				messageHandlerBiz.openInnerUrl(context, actionContent);
				break;

			// 响应调起系统浏览器打开Url行为
			case 103:
				messageHandlerBiz.openUrl(context, actionContent);
				break;

			// 响应宝库中打开Url（一般用于静态内容）行为
			case 104:
				messageHandlerBiz.openBaoku(context, actionContent);

				break;

			// 响应调起Market打开App行为
			case 105:
				messageHandlerBiz.openMarket(context, actionContent);
				break;

			// 响应后台下载App行为
			case 106:
				// 需要做点东西，判断是否是app，然后判断是否安装，再做操作
				if (isAppUrl(actionContent)) {
					// 检测如果有安装对应的app，直接打开对应的app。
					if (notifyEnabled && notifyCustomized) {
						// False means the app was opened here or the content did not parse, so the
						// download is skipped.
						if (!openAppOrDownload(context, actionContent)) {
							return;
						}
					}
					messageHandlerBiz.openDownLoadApp(context, actionContent,
							notifyEnabled);
				}

				break;

			// 响应弹出提示框的行为
			case 107:
				messageHandlerBiz.openTipDialog(context, actionContent);
				break;

			// 响应自定义事件的行为
			case 108:
				messageHandlerBiz.openCustomerEvent(context, actionContent);
				break;

			// 响应补锁屏行为
			case 1000:
				messageHandlerBiz.onRemedyScreenLock(context, actionContent);
				break;

			// 响应在App内打开对应模块的行为
			case 110:
				messageHandlerBiz.openInnerMoudle(context, actionContent);
				break;
			// 响应锁屏后再次打开URL
			case 111:
				messageHandlerBiz.openUrlWithScreenLock(context, actionContent);
				break;

			// 响应锁屏后再次打开App模块
			case 112:
				messageHandlerBiz.openInnerMoudleWithScreenLock(context,
						actionContent);
				break;

			default:
				break;
			}
		} catch (NumberFormatException e) {
			// ignore
		}
	}

	/*
	 * * 处理需要大图的操作
	 * 
	 * @param context 上下文
	 * 
	 * @param picUrl 图片url
	 * 
	 * @return Bitmap 返回加载的图片
	 */
	public Bitmap downBigPic(Context context, String picUrl) {
		BigPicLoader picLoader = new BigPicLoader(context);
		return picLoader.loadFromNet(picUrl);
	}

	public MessageHandler getiMessageHandlerBiz() {
		return messageHandlerBiz;
	}

	/**
	 * Marks the flags as customized whatever the value; with false, action 106 skips the open
	 * check and downloads with notifications off.
	 */
	public void setNotification(boolean enable) {
		notifyEnabled = enable;
		notifyCustomized = true;
	}

	public void setiMessageHandlerBiz(MessageHandler iMessageHandlerBiz) {
		this.messageHandlerBiz = iMessageHandlerBiz;
	}

}
