/*
 * Gives subclasses a fixed gate in onReceive plus helpers for preferences, resources, time
 * formatting, logging and posting notifications. isUserPresent and shouldNotify both default to
 * true, so a subclass that overrides only isEnabled and process notifies on every broadcast while
 * enabled.
 */
package oms.mmc.app.almanac.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 通知类广播的基类：用户在场(isUserPresent)、开着(isEnabled)且此刻该提醒(shouldNotify)时交给 process 发通知。
 * 上次提醒的时间存在以子类名命名的 SharedPreferences 里。
 */
public abstract class AlcBaseReceiver extends BroadcastReceiver {

    private static final String TAG = "AlcBaseReceiver";

    protected abstract boolean isEnabled(Context context);

    protected abstract void process(Context context, Intent intent);

    protected boolean isUserPresent(Context context, Intent intent) {
        return true;
    }

    protected boolean shouldNotify(Context context, Calendar now) {
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The && chain stops at the first false, so isEnabled is not called when the user is
        // absent and shouldNotify, which receives the current time, is not called when disabled;
        // put costly checks last.
        if (isUserPresent(context, intent) && isEnabled(context) && shouldNotify(context, Calendar.getInstance())) {
            process(context, intent);
        }
    }

    protected SharedPreferences getPrefs(Context context) {
        // Every subclass gets its own file named after its simple class name, so renaming a
        // subclass starts it with no last time recorded.
        return context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * 上次提醒的时间(毫秒)，没提醒过为 -1。
     */
    protected long getLastTime(Context context) {
        return getPrefs(context).getLong("last_time", -1L);
    }

    protected void saveLastTime(Context context, Calendar time) {
        // commit writes synchronously before returning, so the stored time is on disk even if the
        // process ends right after onReceive.
        getPrefs(context).edit().putLong("last_time", time.getTimeInMillis()).commit();
    }

    protected String formatTime(Calendar time) {
        // Formats as year-month-day and hours:minutes on a 24-hour clock; a time of 9:05 in the
        // evening prints its time part as 21:05.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time.getTime());
    }

    protected String getString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    protected String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    protected void showNotification(Context context, Notification notification, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        manager.notify(id, notification);
    }

    protected void log(String msg) {
        Log.d(TAG, msg);
    }
}
