/*
 * Shared provider logic for the almanac widgets: subclasses supply the RemoteViews and their own
 * ComponentName, and this class refreshes them and keeps a daily update alarm. The custom update
 * action, which the alarm or sendUpdateBroadcast sends, and the system time, date and timezone
 * changes all go through onReceive to onUpdate for the receiving provider's widget ids. onUpdate
 * resets the alarm and pushes one RemoteViews to all of those ids. The click action opens
 * SplashActivity, and the alarm is cancelled once no widget of this package is left.
 */
package oms.mmc.app.almanac.widget;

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

import oms.mmc.app.almanac.ui.SplashActivity;
import oms.mmc.util.LogUtil;

public abstract class BaseWidget extends AppWidgetProvider {
	public abstract RemoteViews buildRemoteViews(Context context);
	
	public abstract ComponentName getComponentName(Context context);
	
	/**
	 * The same action and request code 144 every time give an equal PendingIntent. That lets
	 * cancelUpdateAlarm match the one scheduleUpdateAlarm registered.
	 */
	public static PendingIntent getUpdatePendingIntent(Context context) {
		Intent intent = new Intent("oms.mmc.app.almanac.UpdateWidget");
		return PendingIntent.getBroadcast(context, 144, intent, 0);
	}

	/**
	 * Sent with the same action as the alarm, so an update happens right away instead of waiting
	 * for the next midnight.
	 */
	public static void sendUpdateBroadcast(Context context) {
		Intent localIntent = new Intent("oms.mmc.app.almanac.UpdateWidget");
		context.sendBroadcast(localIntent);
	}

	/**
	 * Resolves the digit drawables for the day of month; the second entry is -1
	 * for single-digit days.
	 */
	protected int[] getDayImageIds(Context context, boolean bool, int day) {
		int[] dayImages = new int[2];
		if (day >= 10) {
			String prefix = "widget_red_";
			if (!bool)
				prefix = "widget_green_";
			int dayImage;
			// For day 25, del is 2 and the first lookup is prefix + "2"; day then becomes 5 for
			// the second lookup. getIdentifier returns 0 when no such drawable exists.
			int del = day / 10;
			dayImage = context.getResources().getIdentifier(prefix + del, "drawable",
					context.getPackageName());
			dayImages[0] = dayImage;
			day = day % 10;
			dayImage = context.getResources().getIdentifier(prefix + day, "drawable",
					context.getPackageName());
			dayImages[1] = dayImage;
		} else {
			String prefix = bool ? "widget_red_" : "widget_green_";
			
			int dayImage = context.getResources().getIdentifier(prefix + day, "drawable",
					context.getPackageName());
			dayImages[0] = dayImage;
			dayImages[1] = -1;
		}
		return dayImages;
	}

	/**
	 * "alarm" is the Context.ALARM_SERVICE name. The cancel matches on the PendingIntent from
	 * getUpdatePendingIntent.
	 */
	protected void cancelUpdateAlarm(Context context) {
		((AlarmManager) context.getSystemService("alarm")
				).cancel(getUpdatePendingIntent(context));
	}

	// Repeats daily, starting one second after the coming midnight
	protected void scheduleUpdateAlarm(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
		PendingIntent localPendingIntent = getUpdatePendingIntent(context);
		Calendar localCalendar = Calendar.getInstance();
		// Example: called at 15:30, the first update fires at 00:00:01 the next day, then every
		// 24 hours.
		localCalendar.add(Calendar.DAY_OF_MONTH, 1);
		localCalendar.set(Calendar.HOUR_OF_DAY, 0);
		localCalendar.set(Calendar.MINUTE, 0);
		localCalendar.set(Calendar.SECOND, 1);
		// RTC_WAKEUP uses wall-clock time and wakes the device. Registering the same PendingIntent
		// again replaces the previous alarm.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				localCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
				localPendingIntent);
	}

	@Override
	public void onDeleted(Context context, int[] ids) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		int count = 0;
		// Sums the widget ids of every installed provider whose package equals this app's package,
		// covering both widget sizes.
		for (AppWidgetProviderInfo info : appWidgetManager.getInstalledProviders()) {
			if (context.getPackageName().equals(info.provider.getPackageName()))
				count += appWidgetManager.getAppWidgetIds(info.provider).length;
		}
		LogUtil.log("Widget", "Widget删除--->" + count);
		// The alarm is shared by all providers and is stopped only once no provider of this
		// package has widgets left.
		if (count <= 0)
			cancelUpdateAlarm(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Runs the standard AppWidgetProvider dispatch first, then handles the two custom actions
		// and the time-related system broadcasts.
		super.onReceive(context, intent);
		if (intent != null) {
			String action = intent.getAction();
			if ("oms.mmc.app.almanac.ClickWidget".equals(action)) {
				Intent localIntent = new Intent(context, SplashActivity.class);
				// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver context.
				localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(localIntent);
			} else if ("oms.mmc.app.almanac.UpdateWidget".equals(action)
					|| Intent.ACTION_TIME_CHANGED.equals(action)
					|| Intent.ACTION_DATE_CHANGED.equals(action)
					|| Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
				LogUtil.log("Widget", "更新Widget--->" + action);
				AppWidgetManager localAppWidgetManager = AppWidgetManager.getInstance(context);
				// Only ids of this subclass's component are refreshed, so each provider updates
				// its own widgets.
				int[] widgetIds = localAppWidgetManager.getAppWidgetIds(getComponentName(context));
				onUpdate(context, localAppWidgetManager, widgetIds);
			}
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager manager,
			int[] widgetIds) {
		int i = widgetIds.length;
		// An empty id array does nothing, so the alarm is neither cancelled nor rescheduled.
		if (i > 0) {
			// Cancelling and rescheduling moves the next alarm to the coming midnight each time an
			// update runs.
			cancelUpdateAlarm(context);
			scheduleUpdateAlarm(context);
			// One RemoteViews is built and sent to every id, so all widgets of a provider show the
			// same content.
			manager.updateAppWidget(widgetIds, buildRemoteViews(context));
		}
	}
}
