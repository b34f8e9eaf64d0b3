/*
 * Default MessageHandler that turns action content into Android intents and starts them. Each
 * get...Intent builder returns null for empty content or unparseable module data, and the matching
 * action method then does nothing. Otherwise activities are started with FLAG_ACTIVITY_NEW_TASK,
 * and the download intent goes to DownLoadAppService through startService. Failures while starting
 * are logged through LogUtil rather than thrown. Custom events are handed to PushTipLauncher
 * together with this handler.
 */
package action.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.velviria.core.action.messagehandle.DownLoadAppService;
import com.velviria.core.action.model.GoMoudleWithScreenLockInfo;
import com.velviria.core.action.ui.TipDialogActivity;

import model.ModuleInfo;
import oms.mmc.util.LogUtil;

/**
 * MessageHandler的默认实现
 */
public class DefaultActionHandler implements MessageHandler {
	/**
	 * 下载服务Intent中的参数键
	 */
	private static final String PUSH_APP_URL_DATA = "PUSH_APP_URL_DATA";
	/**
	 * Extra keys: the download content and its show-notification flag go under the first two,
	 * while module data and tip-dialog content share the "data" key.
	 */
	private static final String PUSH_APP_URL_IS_SHOW_NOTIFICATION = "push_app_url_is_show_notification";
	private static final String KEY_DATA = "data";

	/**
	 * 获得启动App的Intent
	 * 
	 * @param mActivity
	 *            传入的上下文环境
	 * @return Intent 启动App的Intent
	 */
	public Intent getlaunchAppIntent(Context mActivity) {

		// Uses the caller's own package, so the intent targets this app's launch activity.
		// PackageManager returns null when there is no launchable activity, which launchApp treats
		// as nothing to do.
		String pkg = mActivity.getPackageName();
		PackageManager mPackageManager = mActivity.getPackageManager();
		return mPackageManager.getLaunchIntentForPackage(pkg);
	}

	/**
	 * * 获得打开URL网页的Intent
	 * @param actionContent 内容地址
	 * @return Intent 启动启动URL网页的Intent
	 */
	public Intent getOpenUrlIntent(String actionContent) {

		// Null, empty and whitespace-only content such as "  " is rejected, but a non-blank string
		// is parsed untrimmed.
		if (actionContent != null && !TextUtils.isEmpty(actionContent.trim())) {
			Uri uri = Uri.parse(actionContent);
			return new Intent("android.intent.action.VIEW", uri);
		}
		return null;
	}

	/**
	 * 获得打开应用商店中app的Intent
	 * @param actionContent 打开的App包名
	 * @return Intent 应用商店intent
	 */
	public Intent getOpenMarketIntent(String actionContent) {

		if (!TextUtils.isEmpty(actionContent)) {
			Uri uri = Uri.parse("market://details?id=" + actionContent);
			return new Intent("android.intent.action.VIEW", uri);
		}

		return null;
	}

	/**
	 * 获得开启服务下载或打开应用的intent
	 * @param context  传入的上下文环境
	 * @param actionContent app地址
	 * @param isShowNotification 是否显示通知
	 * @return Intent 下载service的intent
	 */
	public Intent getOpenDownLoadAppIntent(Context context, String actionContent, boolean isShowNotification) {
		if (!TextUtils.isEmpty(actionContent)) {
			Intent localIntent = new Intent(context, DownLoadAppService.class);
			localIntent.putExtra(PUSH_APP_URL_DATA, actionContent);
			localIntent.putExtra(PUSH_APP_URL_IS_SHOW_NOTIFICATION, isShowNotification);
			return localIntent;
		}
		return null;
	}

	/**
	 * * 获得锁屏后打开应用内模块的intent
	 * @param mActivity 当前Activity
	 * @param actionContent  模块信息
	 */
	public static Intent getOpenInnerMoudleWithScreenLockIntent(Context mActivity, String actionContent) {
		if (!TextUtils.isEmpty(actionContent)) {
			// All backslashes are removed before parsing, so escaped JSON like {\"m\":1} becomes
			// {"m":1}; a null parse result yields a null intent.
			String json = actionContent.replace("\\", "");
			GoMoudleWithScreenLockInfo moudle = GoMoudleWithScreenLockInfo.parseModuleData(json);
			if (moudle == null) {
				return null;
			}
			Intent localIntent = new Intent();
			// The class name is resolved in the caller's package, and sendData travels under
			// KEY_DATA.
			localIntent.setClassName(mActivity, moudle.moudleName);
			localIntent.putExtra(KEY_DATA, moudle.sendData);
			return localIntent;
		}
		return null;
	}

	/**
	 * * 获得打开应用内模块的intent
	 * @param mActivity 当前Activity
	 * @param actionContent  模块信息
	 * @return Intent 实际章节模块的intent用于提供外界调用
	 */
	public Intent getOpenInnerMoudleIntent(Context mActivity, String actionContent) {

		if (!TextUtils.isEmpty(actionContent)) {
			String json = actionContent.replace("\\", "");
			// Same unescaping and intent shape as the screen-lock variant, but parsed through
			// ModuleInfo.
			ModuleInfo moudle = ModuleInfo.parseModuleData(json);
			if (moudle == null) {
				return null;
			}

			Intent localIntent = new Intent();
			localIntent.setClassName(mActivity, moudle.moudleName);
			localIntent.putExtra(KEY_DATA, moudle.sendData);
			return localIntent;
		}
		return null;
	}

	public Intent getOpenTipDialogIntent(Context mActivity, String actionContent) {
		if (!TextUtils.isEmpty(actionContent)) {
			Intent awIntent = new Intent(mActivity, TipDialogActivity.class);
			awIntent.putExtra(KEY_DATA, actionContent);
			return awIntent;
		}
		return null;
	}

	@Override
	public void launchApp(Context mActivity) {

		Intent launchAppIntent = getlaunchAppIntent(mActivity);
		if (launchAppIntent != null) {
			try {
				// Needed because the Context may not be an Activity, and starting an activity from
				// a non-Activity context requires a new task.
				launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(launchAppIntent);
			} catch (Exception e) {
				LogUtil.e(e.getMessage(), e);
			}

		}

	}

	@Override
	public void openUrl(Context mActivity, String actionContent) {

		Intent actionIntent = getOpenUrlIntent(actionContent);
		if (actionIntent != null) {
			try {
				actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(actionIntent);
			} catch (Exception e) {
				LogUtil.e(e.getMessage(), e);
			}

		}
	}

	@Override
	public void openMarket(Context mActivity, String actionContent) {
		Intent actionIntent = getOpenMarketIntent(actionContent);
		if (actionIntent != null) {
			try {
				actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(actionIntent);
			} catch (Exception e) {
				LogUtil.e(e.getMessage(), e);
			}

		}

	}

	@Override
	public void openDownLoadApp(Context mActivity, String actionContent) {
		// Defaults to showing the notification.
		openDownLoadApp(mActivity, actionContent, true);
	}

	@Override
	public void openDownLoadApp(Context mActivity, String actionContent, boolean isShowNotification) {
		Intent actionIntent = getOpenDownLoadAppIntent(mActivity, actionContent, isShowNotification);
		if (actionIntent != null) {
			try {
				// Services need no task flag; errors from startService are caught and logged.
				mActivity.startService(actionIntent);
			} catch (Exception e) {
				LogUtil.e(e.getMessage(), e);
			}
		}
	}

	@Override
	public void openBaoku(Context mActivity, String actionContent) {
	}

	@Override
	public void openInnerMoudle(Context mActivity, String actionContent) {
		Intent actionIntent = getOpenInnerMoudleIntent(mActivity, actionContent);
		if (actionIntent != null) {
			try {
				actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(actionIntent);
			} catch (Exception e) {
				LogUtil.e(e.getMessage(), e);
			}
		}
	}

	@Override
	public void openInnerUrl(Context mActivity, String actionContent) {
		// Handled exactly like openUrl, with the same ACTION_VIEW intent.
		openUrl(mActivity, actionContent);
	}

	@Override
	public void openTipDialog(Context mActivity, String actionContent) {
		Intent actionIntent = getOpenTipDialogIntent(mActivity, actionContent);
		if (actionIntent != null) {
			try {
				actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(actionIntent);
			} catch (Exception e) {

				LogUtil.e(e.getMessage(), e);
			}

		}
	}

	@Override
	public void openCustomerEvent(Context mActivity, String actionContent) {

		// Passes this handler on, so PushTipLauncher can keep it in its static field when it
		// starts the tip activity.
		PushTipLauncher.deal(mActivity, actionContent, this);
	}

	@Override
	public void onRemedyScreenLock(Context mActivity, String actionContent) {
	}

	@Override
	public void openUrlWithScreenLock(Context mActivity, String actionContent) {
	}

	@Override
	public void openInnerMoudleWithScreenLock(Context mActivity, String actionContent) {
	}

}
