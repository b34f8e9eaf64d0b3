/*
 * Daily local almanac notification driven by an alarm. Each broadcast cancels the alarm. If
 * enable_show_local_push is on (true when unset), it re-arms the alarm for a random time between
 * 06:00 and 09:00 the next day. It then shows a notification when the hour is 6 to 9 and none was
 * shown earlier that calendar day. showNotification stores the time in last_notify_time and fills
 * a custom layout with the date, getHeDate text, lunar month, getYearJishen text and filtered
 * holiday names; a tap opens MainActivity.
 */
package oms.mmc.app.almanac;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import oms.mmc.app.view.CalendarHelper;
import oms.mmc.app.view.DayInfo;
import oms.mmc.app.view.DayItem;
import oms.mmc.app.view.HolidayFilter;

public class NotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? "" : (intent.getAction() == null ? "" : intent.getAction());

        // Because the alarm is cancelled first, turning the preference off stops the daily alarm
        // the next time it fires.
        cancelNotify(context);
        SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
        boolean enable_local_push = pres.getBoolean("enable_show_local_push", true); // true可设置默认值是否开启推送

        if (enable_local_push) {
            scheduleNextNotify(context);

            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            // Hours 6 through 9 inclusive, so any time from 06:00 to 09:59 qualifies. The alarm
            // from scheduleNextNotify always lands inside this window.
            if (hour >= 6 && hour <= 9) { // 在6点和9点之间
                long last_notify_time = pres.getLong("last_notify_time", -1);
                if (last_notify_time == -1) { // 之前没有推送，那么直接推送
                    showNotification(context);
                } else {
                    // Today's fields are read before c is moved to the stored time. Example: a
                    // notification at 07:10 and a broadcast at 08:30 the same day compare equal,
                    // so nothing is shown. The next day the day field differs, and the
                    // notification is shown.
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    c.setTimeInMillis(last_notify_time);
                    int lastYear = c.get(Calendar.YEAR);
                    int lastMonth = c.get(Calendar.MONTH);
                    int lastDay = c.get(Calendar.DAY_OF_MONTH);
                    if (!(year == lastYear && lastMonth == month && day == lastDay)) {
                        showNotification(context);
                    }
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNotification(Context context) {
        SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
        Calendar c = Calendar.getInstance();
        long time = c.getTimeInMillis();
        Editor editor = pres.edit();
        // commit writes synchronously, so the time is saved before the notification is built.
        editor.putLong("last_notify_time", time).commit();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The layout id doubles as the notification id, so cancelling and then notifying with it
        // replaces the previous almanac notification.
        nm.cancel(R.layout.almanac_notify_layout);

        DayInfo info = new CalendarHelper(context).getDayInfo(c);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        String format2 = context.getString(R.string.time_format, year, month, day);

        String string = info.getHeDate();

        List<DayItem> dayItems = new ArrayList<DayItem>();
        // Filtered on a copy with the same three preference switches the widgets use.
        dayItems.addAll(info.getDayItems());

        if (pres.getBoolean("enable_show_jieqi_day", true) == false) {
            HolidayFilter.removeType(dayItems.iterator(), 0);
        }

        if (pres.getBoolean("enable_show_traditional_day", true) == false) {
            HolidayFilter.removeType(dayItems.iterator(), 1);
        }

        if (pres.getBoolean("enable_show_international_day", true) == false) {
            HolidayFilter.removeType(dayItems.iterator(), 2);
        }

        Collections.sort(dayItems);

        String jieqistr = "";
        if (dayItems.size() > 0) {
            // When any item remains, the text starts with the jieri_format string, followed by the
            // names joined with 、. Type 0 names are cut to their first two characters, so they
            // must be at least two long. Example: type 0 "abcd" and type 2 "xy" give the prefix
            // plus "ab、xy".
            jieqistr = context.getString(R.string.jieri_format);
            for (int i = 0; i < dayItems.size(); i++) {
                DayItem item = dayItems.get(i);
                String day_color = item.type == 0 ? item.name.substring(0, 2) : item.name;
                jieqistr += day_color;
                if (i != dayItems.size() - 1) {
                    jieqistr += "、";
                }
            }
        }

        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens MainActivity with FLAG_ACTIVITY_NEW_TASK, as the notification is posted from a
        // receiver and not from an activity.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 111, i, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification n = new Notification();
        n.contentView = new RemoteViews(context.getPackageName(), R.layout.almanac_notify_layout);
        n.contentView.setTextViewText(R.id.almanac_notify_date, format2);
        n.contentView.setTextViewText(R.id.alamnac_notify_hedate, string);
        n.contentView.setTextViewText(R.id.almanac_notify_title1, info.getLunarMonth());
        n.contentView.setTextViewText(R.id.almanac_notify_title2, info.getYearJishen());
        n.contentView.setTextViewText(R.id.almanac_notify_title3, jieqistr);
        // The icon beside the lunar month or getYearJishen text is hidden when that text is empty.
        if ("".equals(info.getLunarMonth())) {
            n.contentView.setViewVisibility(R.id.almanac_notify_title1_img, View.GONE);
        }
        if ("".equals(info.getYearJishen())) {
            n.contentView.setViewVisibility(R.id.almanac_notify_title2_img, View.GONE);
        }
        n.when = System.currentTimeMillis();
        n.flags = Notification.FLAG_AUTO_CANCEL; // 点击后自动清除通知
        int iconId = R.drawable.icon_tab_today;
        n.icon = iconId;
        n.contentIntent = contentIntent;
        nm.notify(R.layout.almanac_notify_layout, n);
    }

    public static void scheduleNextNotify(Context context) {

        Calendar c = Calendar.getInstance();
        // Always tomorrow at 06:00:00 plus a random offset below three hours, so the alarm lands
        // between 06:00 and just before 09:00. Example: an offset of 5,400,000 ms gives 07:30:00.
        c.add(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 6);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        long alarm = c.getTimeInMillis();
        long ran = new Random(System.currentTimeMillis()).nextInt(3 * 60 * 60 * 1000);
        alarm = alarm + ran;

        c.setTimeInMillis(alarm);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String.format("下次通知时间:%d-%d-%d %d:%d:%d", year, month, day, hour, minute, second);


        Intent intent = new Intent(context, NotifyReceiver.class);
        PendingIntent pintent = PendingIntent.getBroadcast(context, 100, intent, 0);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The repeat interval is one day, but every broadcast cancels and reschedules the alarm,
        // so each day gets a new random time.
        am.setRepeating(AlarmManager.RTC_WAKEUP, alarm, AlarmManager.INTERVAL_DAY, pintent);

    }

    public static void cancelNotify(Context context) {
        // The intent, request code 100 and flags match scheduleNextNotify. This PendingIntent
        // therefore equals the scheduled one, and the cancel removes that alarm.
        Intent intent = new Intent(context, NotifyReceiver.class);
        PendingIntent pintent = PendingIntent.getBroadcast(context, 100, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pintent);
    }
}
