/*
 * Posts a seasonal notification that opens a web page in the in-app browser. shouldNotify gates on
 * EventsSettings and two date checks, and process then picks the January or February text and URL.
 * The January check reads the "alc_events" preferences, and process writes them, so each January
 * showing pushes the next one back. When both checks pass, January wins because process tests it
 * first.
 */
package oms.mmc.app.almanac.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import oms.mmc.app.almanac.util.EventsSettings;

public class EventsReceiver extends AlcBaseReceiver {

	@Override
	protected boolean isEnabled(Context context) {
		return true;
	}

	@Override
	protected boolean shouldNotify(Context context, Calendar now) {
		if (EventsSettings.isEnabled(context)) {
			return isJanuaryAlertDue(context, now) || isFebruaryAlertTime(now);
		} else {
			return false;
		}
	}

	// Due in January when never shown, or at least five days after the last showing in the same month
	private boolean isJanuaryAlertDue(Context context, Calendar now) {
		// Calendar.MONTH is zero-based, so 0 is January; the check stops for good once
		// "alc_jan_clicked" is true.
		if (now.get(Calendar.MONTH) == 0) {
			SharedPreferences sp = context.getSharedPreferences("alc_events", Context.MODE_PRIVATE);
			boolean clicked = sp.getBoolean("alc_jan_clicked", false);
			if (!clicked) {
				long last = sp.getLong("alc_jan_last", 0L);
				Calendar lastCal = Calendar.getInstance();
				lastCal.clear();
				lastCal.setTimeInMillis(last);
				// Example: last shown on January 3 and now January 8 gives 8 - 5 = 3 >= 3, so it
				// is due; on January 7 it gives 2 < 3, so it is not. A last showing from another
				// month or year never matches the second branch.
				if ((last == 0L) || (now.get(Calendar.MONTH) == lastCal.get(Calendar.MONTH)
						&& now.get(Calendar.YEAR) == lastCal.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_MONTH) - 5 >= lastCal
						.get(Calendar.DAY_OF_MONTH))) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isFebruaryAlertTime(Calendar now) {
		int month = now.get(Calendar.MONTH);
		int day = now.get(Calendar.DAY_OF_MONTH);
		int hour = now.get(Calendar.HOUR_OF_DAY);
		// Month 1 is February, so this passes only on February 10 from 20:00 to 21:59, since hours
		// 20 and 21 both pass.
		if (1 == month && 10 == day) {
			if (hour < 20 || hour > 21) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void process(Context context, Intent intent) {
		RemoteViews notifiView = new RemoteViews(context.getPackageName(), R.layout.alc_ntfy_events);

		Calendar now = Calendar.getInstance();
		String clickUrl = null;
		String slogan = null;
		// The timestamp is saved before posting, so the five-day spacing counts from this showing.
		if (isJanuaryAlertDue(context, now)) {
			context.getSharedPreferences("alc_events", Context.MODE_PRIVATE).edit()
					.putLong("alc_jan_last", now.getTimeInMillis()).commit();

			clickUrl = context.getResources().getString(R.string.alc_events_alert_jan_url);
			slogan = context.getResources().getString(R.string.alc_events_alert_jan_msg);
		} else if (isFebruaryAlertTime(now)) {
			clickUrl = context.getResources().getString(R.string.alc_events_alert_feb_url);
			slogan = context.getResources().getString(R.string.alc_events_alert_feb_msg);
		}
		// With neither alert due, both strings stay null and nothing is posted.
		if (!TextUtils.isEmpty(clickUrl)) {
			notifiView.setTextViewText(R.id.alc_ntfy_events_title_text, slogan);

			Intent mNotificationIntent = new Intent();
			mNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mNotificationIntent.setClass(context, AlcWebBrowserActivity.class);
			mNotificationIntent.setAction(Intent.ACTION_VIEW);
			mNotificationIntent.putExtra("ext_data", clickUrl);
			mNotificationIntent.putExtra("ext_tag", "events");

			int id = 611;
			PendingIntent pendingIntent = PendingIntent.getActivity(context, id, mNotificationIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			Notification notifi = new Notification();
			notifi.icon = R.drawable.alc_events_icon;
			notifi.contentView = notifiView;
			notifi.contentIntent = pendingIntent;
			notifi.when = System.currentTimeMillis();
			notifi.flags |= Notification.FLAG_AUTO_CANCEL;
			NotificationManager notifiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The layout resource doubles as the notification id, so a new events alert replaces
			// one still on screen.
			notifiManager.notify(R.layout.alc_ntfy_events, notifi);
		}
	}
}
