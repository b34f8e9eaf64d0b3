/*
 * Posts a recurring health-advice notification for one of twelve two-hour periods, stepping
 * through periods 5 to 11 across showings. process converts the clock hour with
 * Lunar.getLunarTime. It shows at once on the first run, and afterwards only when three days have
 * passed and the current period equals the one saved last time. showHealthNotification fills a
 * RemoteViews layout with a colored title and "yi" and "ji" texts chosen by period index. It then
 * stores the post time and the next period to wait for.
 */
package oms.mmc.app.almanac.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.core.app.NotificationCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import app.almanac.util.AlmanacTextUtils;
import com.velviria.almanac.util.alc.LocaleManager;
import oms.mmc.app.almanac_inland.SplashCopyActivity;
import oms.mmc.app.almanac.util.SpanUtil;
import com.velviria.alg.lunar.Lunar;
import oms.mmc.util.PlatformUtil;

public class HealthReceiver extends AlcBaseReceiver {

	private static final int titleColor = Color.rgb(231, 193, 104);
	private static final int yiColor = Color.rgb(228, 225, 145);
	private static final int jiColor = Color.rgb(172, 172, 172);

	private static final int[] hourRange = new int[] { 5, 6, 7, 8, 9, 10, 11 };

	/**
	 * True only when the three-day gap has passed and the current period is the saved one; for
	 * example, with saved period 8 and four days gone, it still waits until the clock reaches
	 * period 8.
	 */
	private boolean isIntervalElapsed(Calendar now, Calendar lastCal, int lastHour) {
		// at least three days since the last notification
		if (now.getTimeInMillis() - lastCal.getTimeInMillis() >= 259200000L) {
			int hour = Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY));
			return hour == lastHour;
		}
		return false;
	}

	@Override
	protected boolean isUserPresent(Context context, Intent intent) {
		// A null intent or null action counts as empty, so only ACTION_USER_PRESENT yields true.
		String action = intent == null ? "" : intent.getAction();
		if (!TextUtils.isEmpty(action)) {
			if (Intent.ACTION_USER_PRESENT.equals(action)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected boolean isEnabled(Context context) {
		return true;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (!isUserPresent(context, intent)) {
		}
		super.onReceive(context, intent);
	}

	@Override
	protected void process(Context context, Intent intent) {
		Calendar now = Calendar.getInstance();
		int currentHour = Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY));

		// Periods outside 5 to 11 never show, whatever the stored state.
		if (currentHour < 5 || currentHour > 11) {
			log("[health] hour not in range, hour= " + currentHour);
		} else {
			long lastTime = getLastTime(context);
			// getLastTime answers -1 when nothing has been saved yet, which takes the first-show
			// path with the current period.
			if (lastTime == -1L) {
				log("[health] first show, current hour= " + currentHour);
				showHealthNotification(context, currentHour);
			} else {
				Calendar lastCal = Calendar.getInstance();
				lastCal.clear();
				lastCal.setTimeInMillis(lastTime);

				// Defaults to 0 when unset; since this branch only runs for periods 5 to 11, a 0
				// never matches and nothing shows.
				int lastHour = getLastHour(context);

				if (isIntervalElapsed(now, lastCal, lastHour)) {
					log("[health] times in range. time= " + formatTime(now) + ", hour= " + lastHour);
					// The saved period is shown, and here it equals the current one.
					showHealthNotification(context, lastHour);
				} else {
					log("[health] times not in range. time= " + formatTime(now) + ", hour= " + lastHour);
				}
			}
		}
	}

	private void showHealthNotification(Context context, int currentHour) {
		Intent mNotificationIntent = new Intent(context, SplashCopyActivity.class);
		mNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		long postTime = System.currentTimeMillis();
		int id = 1793;
		PendingIntent pendingIntent = PendingIntent.getActivity(context, id, mNotificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notifi = null;
		int configDay = LocaleManager.getResConfigCode(context);
		RemoteViews notifiView = new RemoteViews(context.getPackageName(), R.layout.alc_ntfy_health);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		String time = Lunar.getLunarTimeString(context, currentHour, false);
		
		// Period n spans clock hours 2n-1 to 2n, with period 0 starting at 23: period 5 gives
		// "（09:00～10:59）" and period 11 gives "（21:00～22:59）".
		int start = currentHour == 0 ? 23 : (currentHour * 2 -1);
		int end = (currentHour * 2);
		String as = start < 10 ? "0" + start : String.valueOf(start);
		String bs = end < 10 ? "0" + end : String.valueOf(end);
		String hTime = String.format("（%s:00～%s:59）", as, bs);
		
		String text = getString(context, R.string.alc_ntfy_ys_title, time, hTime);
		Object span = new ForegroundColorSpan(titleColor);
		SpanUtil.appendSpan(builder, text, span);
		notifiView.setTextViewText(R.id.alc_ntfy_title, builder);
		
		
		// The yi and ji arrays are indexed by period, so each needs an entry at every index passed
		// in.
		String yi = getStringArray(context, R.array.alc_ys_yi)[currentHour];
		builder = new SpannableStringBuilder();
		span = new ForegroundColorSpan(yiColor);
		SpanUtil.appendSpan(builder, yi, span);
		notifiView.setTextViewText(R.id.alc_ntfy_yi_label, AlmanacTextUtils.getYi(context, configDay) + "：");
		notifiView.setTextViewText(R.id.alc_ntfy_yi, builder);
		
		
		String ji = getStringArray(context, R.array.alc_ys_ji)[currentHour];
		builder = new SpannableStringBuilder();
		span = new ForegroundColorSpan(jiColor);
		SpanUtil.appendSpan(builder, ji, span);
		notifiView.setTextViewText(R.id.alc_ntfy_ji_label, AlmanacTextUtils.getJi(context, configDay) + "：");
		notifiView.setTextViewText(R.id.alc_ntfy_ji, builder);
		// Both branches give the same icon, content view, tap intent, time and auto-cancel; only
		// the way the notification is built differs.
		if (PlatformUtil.isNewApi()) {
			NotificationCompat.Builder _builder = new NotificationCompat.Builder(context);
			_builder.setSmallIcon(R.drawable.alc_notifi_caledar_day30);
			_builder.setContent(notifiView);
			_builder.setContentIntent(pendingIntent);
			_builder.setWhen(postTime);
			_builder.setAutoCancel(true);
			notifi = _builder.build();
		} else {
			notifi = new Notification();
			notifi.icon = R.drawable.alc_notifi_caledar_day30;
			notifi.contentView = notifiView;
			notifi.contentIntent = pendingIntent;
			notifi.when = postTime;
			notifi.flags |= Notification.FLAG_AUTO_CANCEL;
		}
		// 1809 is passed to showNotification as the id, while 1793 is only the PendingIntent
		// request code.
		showNotification(context, notifi, 1809);
		// Time and next period are stored after posting, and isIntervalElapsed measures its three
		// days from this moment.
		saveLastTime(context, Calendar.getInstance());
		// The next period wraps from 11 back to 5: a showing in period 7 makes the next one wait
		// for period 8, and a showing in period 11 makes it wait for period 5.
		int hour = currentHour + 1 > 11 ? 5 : currentHour + 1;
		saveLastHour(context, hour);
	}
	
	private void saveLastHour(Context context, int hour) {
		getPrefs(context).edit().putInt("alc_health_last", hour).commit();
	}
	
	private int getLastHour(Context context) {
		return getPrefs(context).getInt("alc_health_last", 0);
	}
}
