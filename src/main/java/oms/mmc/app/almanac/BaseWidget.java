/*
 * Shared AppWidgetProvider logic for the almanac widgets: subclasses supply the RemoteViews and
 * their ComponentName, and this class refreshes them. Each onUpdate with at least one instance
 * re-arms a single daily alarm that fires ACTION_UPDATE just after midnight. onReceive turns that
 * broadcast, time, date and timezone changes, and sendUpdateBroadcast into a fresh onUpdate for
 * the subclass's own instances. Taps arrive as ACTION_CLICK and open MainActivity.
 */
package oms.mmc.app.almanac;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Calendar;

/**
 * 全局性的一个AppWidgetProvider，供其他Wiget继承
 * 
 */
public abstract class BaseWidget extends AppWidgetProvider {

	public static final String ACTION_CLICK = "oms.mmc.app.almanac.ClickWidget";

	public static final String ACTION_UPDATE = "oms.mmc.app.almanac.UpdateWidget";

	/**
	 * 发送刷新Widget的广播
	 * @param context 
	 */
	public static void sendUpdateBroadcast(Context context) {
		// An implicit broadcast, so which providers receive it depends on their manifest intent
		// filters.
		Intent intent = new Intent(ACTION_UPDATE);
		context.sendBroadcast(intent);
	}

	/**
	 * 取消Widget的刷新闹钟
	 * @param context
	 */
	private static void cancelUpdateAlarm(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(getUpdatePendingIntent(context));
	}

	/**
	 * Scheduling and cancelling both build the PendingIntent this way, with the same action and
	 * request code 144. A cancel therefore matches the alarm set by any subclass.
	 */
	private static PendingIntent getUpdatePendingIntent(Context context) {
		Intent intent = new Intent(ACTION_UPDATE);
		return PendingIntent.getBroadcast(context, 144, intent, 0);
	}

	/**
	 * 构建RemoteViews
	 */
	public abstract RemoteViews buildRemoteViews(Context context);

	public abstract ComponentName getComponentName(Context context);

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// 当一个Widget被删除时，需要统计剩下还有多少，当没有Widget的时候，需要把闹钟也取消
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Instances of every widget provider in this package are counted. The alarm is cancelled
		// when none of them remain.
		int count = 0;
		for (AppWidgetProviderInfo info : appWidgetManager.getInstalledProviders()) {
			if (info.provider != null && context.getPackageName().equals(info.provider.getPackageName())) {
				count += appWidgetManager.getAppWidgetIds(info.provider).length;
			}
		}
		String string = "Widget删除--->" + count;
		if (count <= 0) {
			cancelUpdateAlarm(context);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The base class first dispatches the standard widget broadcasts, such as update and
		// delete, to onUpdate and onDeleted before the custom actions below are checked.
		super.onReceive(context, intent);
		if (intent != null) {
			String action = intent.getAction();
			if (ACTION_CLICK.equals(action)) {
				Intent intent2 = new Intent(context, MainActivity.class);
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			} else if (ACTION_UPDATE.equals(action) || "android.intent.action.TIME_SET".equals(action) || "android.intent.action.DATE_CHANGED".equals(action)
					|| "android.intent.action.TIMEZONE_CHANGED".equals(action)) {
				String string = "更新Widget--->" + action;
				AppWidgetManager am = AppWidgetManager.getInstance(context);
				// Only this subclass's instances are refreshed. An empty id array makes onUpdate
				// do nothing.
				ComponentName cn = getComponentName(context);
				int[] ids = am.getAppWidgetIds(cn);
				onUpdate(context, am, ids);
			}
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		if (appWidgetIds.length > 0) {
			// The earlier alarm is cancelled before re-arming, so repeated updates from either
			// widget leave one pending alarm.
			cancelUpdateAlarm(context);
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			PendingIntent pi = getUpdatePendingIntent(context);
			// The first fire is tomorrow at 00:00:01, then once a day. Example: an update at 14:30
			// schedules 00:00:01 of the next day, one second past the date rollover.
			Calendar setCalendar = Calendar.getInstance();
			setCalendar.add(Calendar.DATE, 1);
			setCalendar.set(Calendar.HOUR_OF_DAY, 0);
			setCalendar.set(Calendar.MINUTE, 0);
			setCalendar.set(Calendar.SECOND, 1);
			am.setRepeating(AlarmManager.RTC_WAKEUP, setCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);

			// One RemoteViews is pushed to every id, since its content depends only on today's
			// date.
			RemoteViews localRemoteViews = buildRemoteViews(context);
			appWidgetManager.updateAppWidget(appWidgetIds, localRemoteViews);

		}
	}
}
