/*
 * Turns a received push Intent into a posted system notification. onNotifationShowAction parses
 * the "pushmessage" extra and builds the target Intent and the Notification. For each it tries the
 * injected PushAction first and falls back to this class's getBasiceIntent or getNotification when
 * no hook is set or the hook returns null. It then picks a notification id, wraps the target in an
 * activity PendingIntent and a copy of the incoming intent in a cancel broadcast, and posts the
 * result. setPushAction must run before a message arrives for the hooks to apply.
 */
package oms.mmc.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.android.tpush.XGBasicPushNotificationBuilder;

import java.net.URISyntaxException;
import java.util.Random;

import oms.mmc.R;
import oms.mmc.util.IntentUtil;
import oms.mmc.util.LogUtil;
import oms.mmc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push集中处理类处理默认的帮助类，
 * 
 */
public class BasePublicPushAction implements PublicPushAction {

	/** 推送消息类型 **/
	public static final int PUBLIC_PUSH_TYPE = 0;

	/**
	 * Optional hooks; while null, only the defaults in this class are used.
	 */
	private PushAction mPushAction;

	@Override
	public Intent getBasiceIntent(Context mContext, PushActionType actionType, boolean isTransmimission,
			String customContent) {
		Intent mIntent = null;
		// Type 1 opens an activity in this package, 2 views a URL and 3 parses an intent URI; any
		// other value leaves the result null.
		switch (actionType.actionType) {
		case 1:// 默认的Activity
			// An explicit class name wins; otherwise the package's launch intent is used.
			if (!StringUtil.isEmpty(actionType.activity)) {
				mIntent = new Intent();
				mIntent.setClassName(mContext.getPackageName(), actionType.activity);
			} else {
				mIntent = IntentUtil.getLaunchIntent(mContext, mContext.getPackageName());
			}
			// Positive flags from the message replace all flags. Otherwise pass-through messages
			// add NEW_TASK and others add RESET_TASK_IF_NEEDED|SINGLE_TOP, and both then add
			// NO_HISTORY|RESET_TASK_IF_NEEDED.
			if (actionType.atyAttr != null && actionType.atyAttr.flags > 0) {
				mIntent.setFlags(actionType.atyAttr.flags);
			} else {
				// 如果消息是透传类型
				int mIntentFlag = isTransmimission ? Intent.FLAG_ACTIVITY_NEW_TASK
						: (Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				mIntent.addFlags(mIntentFlag);
				mIntent.addFlags((Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
			}
			break;
		case 2:// 打开Url方式
			mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionType.url));
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The extras record the raw target and the action type for whatever is opened.
			mIntent.putExtra("activity", actionType.url);
			mIntent.putExtra("notificationActionType", 2);
			break;
		case 3:// 打开Intent
			try {
				mIntent = Intent.parseUri(actionType.intent, Intent.URI_INTENT_SCHEME);
				// Clearing the selector and masking out the URI read and write grant flags keeps
				// the parsed intent from carrying them.
				mIntent.setSelector(null);
				mIntent.setFlags(mIntent.getFlags()
						& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mIntent.putExtra("activity", actionType.intent);
				mIntent.putExtra("notificationActionType", 3);
			} catch (URISyntaxException e) {
				// On a parse failure mIntent stays null.
				LogUtil.logError("TPush", "打开intent异常", e);
			}
			// falls through to the log below
		default:
			LogUtil.logError("TPush", "未知的操作类型:" + actionType.actionType);
			break;
		}
		return mIntent;
	}

	@Override
	public Notification getNotification(Context mContext, String title, String text, PushMessage pushMessage,
			String customContent) {
		// Defaults to the app icon. A customContent "icon" of "push" or "none" picks a bundled
		// drawable, and a missing key throws JSONException, which is caught and keeps the default.
		int smallIcon = mContext.getApplicationInfo().icon;

		if (!StringUtil.isEmpty(customContent)) {
			try {
				JSONObject json = new JSONObject(customContent);
				String icon = json.getString("icon");
				if ("push".equals(icon)) {
					smallIcon = R.drawable.oms_mmc_push_icon;
				} else if ("none".equals(icon)) {
					smallIcon = R.drawable.oms_mmc_transparent;
				} else {
					LogUtil.logInfo("未知icon:" + icon);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// 创建Notification
		XGBasicPushNotificationBuilder build = new XGBasicPushNotificationBuilder();
		// The defaults set here are replaced below; AUTO_CANCEL is set up front whatever the
		// clearable value.
		build.setIcon(smallIcon).setDefaults(0).setFlags(Notification.FLAG_AUTO_CANCEL);
		// 声音和震动
		int defalsFlag = 0;
		// Non-zero ring and vibrate each OR in a default, e.g. ring=1 and vibrate=0 give
		// DEFAULT_SOUND only.
		defalsFlag = pushMessage.ring != 0 ? (defalsFlag | Notification.DEFAULT_SOUND) : defalsFlag;
		defalsFlag = pushMessage.vibrate != 0 ? (defalsFlag | Notification.DEFAULT_VIBRATE) : defalsFlag;
		build.setDefaults(defalsFlag);
		// 是否可清除
		if (pushMessage.getClearable() != 0) {
			build.setFlags(build.getFlags() | Notification.FLAG_AUTO_CANCEL);
		} else {
			build.setFlags(build.getFlags() | Notification.FLAG_NO_CLEAR);
		}
		// 设置标题和内容
		build.setTitle(title);
		// The text is used as the ticker.
		build.setTickerText(text);
		return build.buildNotification(mContext);
	}

	@Override
	public int getPushType() {
		return PUBLIC_PUSH_TYPE;
	};

	@Override
	public void onNotifactionClickAction(Context context, long msgId, int actionId, String params) {
	};

	@Override
	public void onExecuteAction(Context mContext, String content) {

	}

	/**
	 * 处理通知栏显示效果和跳转指定页面
	 */

	@Override
	public void onNotifationShowAction(Context mContext, Intent mIntent) {
		String pushMessage = mIntent.getStringExtra("pushmessage");

		PushMessage pushMsg = null;// 默认消息
		try {
			// A message that fails to parse ends the call without notifying.
			pushMsg = PushMessage.parse(pushMessage);
		} catch (JSONException e) {
			e.printStackTrace();
			return;// 消息解析失败
		}

		if (LogUtil.Debug && mIntent.getExtras() != null)
			LogUtil.logInfo(String.valueOf(mIntent.getExtras()));

		String title = mIntent.getStringExtra("_title");
		String description = mIntent.getStringExtra("_content");
		String custom = mIntent.getStringExtra("_custom_content");
		// 当前推送的是否是透传消息
		boolean mIsTransimission = !StringUtil.isEmpty(custom) && !"{}".equalsIgnoreCase(custom);

		Intent intentItem = null;
		// Pass-through means custom is non-empty and not "{}".
		if (mPushAction != null)// 是否有自定义intent
			intentItem = mPushAction.getBasiceIntent(mContext, pushMsg.actionType, mIsTransimission, custom);
		if (intentItem == null) {
			intentItem = getBasiceIntent(mContext, pushMsg.actionType, mIsTransimission, custom);
		}
		if (intentItem == null)
			return;// 无法生成跳转intent
		// 创建Notification
		Notification mNotification = null;
		if (mPushAction != null)// 是否有自定义Notification样式
			mNotification = mPushAction.getNotification(mContext, title, description, pushMsg, custom);
		if (mNotification == null)
			mNotification = getNotification(mContext, title, description, pushMsg, custom);
		NotificationManager manager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// An id of 0 or below becomes 10032 plus 0–999, so 10032..11031. An id of -1 also clears
		// every notification first.
		final Random mFandom = new Random(System.currentTimeMillis());
		// 获取消息类型
		PushActionType actionType = pushMsg.actionType;
		// 消息返回的id
		int notfyId = pushMsg.getN_id();
		// 如果消息Key不存在就处理随机数
		if (notfyId <= 0)
			notfyId = 10032 + mFandom.nextInt(1000);
		//移除所有推送消息
		if (pushMsg.getN_id() == -1)
			manager.cancelAll();

		// Positive pendingFlags from the message replace the UPDATE_CURRENT default for both
		// PendingIntents.
		int FLAG = PendingIntent.FLAG_UPDATE_CURRENT;
		if (actionType.atyAttr != null && actionType.atyAttr.pendingFlags > 0) {
			FLAG = actionType.atyAttr.pendingFlags;
		}
		// The notification id is the request code, so distinct ids get distinct PendingIntents,
		// and a repeated id with UPDATE_CURRENT refreshes the extras.
		PendingIntent mActivity = PendingIntent.getActivity(mContext.getApplicationContext(), notfyId, intentItem, FLAG);
		mNotification.contentIntent = mActivity;
		// 注册删除事件的广播action
		Intent delIntent = new Intent(mIntent);
		// The dismiss broadcast carries the incoming intent's extras, the package name and
		// action=1.
		delIntent.setAction("com.tencent.android.tpush.action.PUSH_CANCELLED.RESULT");
		delIntent.putExtra("packName", mContext.getPackageName());
		delIntent.putExtra("action", 1);
		delIntent.putExtras(mIntent);
		PendingIntent del = PendingIntent.getBroadcast(mContext.getApplicationContext(), notfyId, delIntent, FLAG);
		mNotification.deleteIntent = del;
		// Posting with an id already shown replaces that notification.
		manager.notify(notfyId, mNotification);
	}

	@Override
	public void setPushAction(PushAction mPushAction) {
		this.mPushAction = mPushAction;
	}
}
