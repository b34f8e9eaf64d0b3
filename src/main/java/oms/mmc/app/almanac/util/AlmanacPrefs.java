/*
 * Static helpers around a private SharedPreferences file for subscribed schedules: a loaded
 * schedule is stored as JSON under a key built from its sid, and the time of the latest empty
 * result and of the latest failure each go to a single fixed key. Every write uses apply(), so it
 * returns before the data reaches disk. The class also builds the Intent for the activity that the
 * existing comment names, and the caller must start it.
 */
package oms.mmc.app.almanac.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import com.velviria.quatator.activity.TodayQuataTorActivity;

import oms.mmc.app.almanac.dingyue.model.DingYueBean;

/**
 * 旧版的本地记录：从链接打开的订阅日程（取到的日程，取不到或为空的时间）；旧版页面的去处
 */
public class AlmanacPrefs {

    private static final String PREFS_SCHEDULE = "alc_schedule";
    /**
     * A prefix; the full key is this text followed by the schedule's sid.
     */
    private static final String KEY_SCHEDULE = "schedule_";
    private static final String KEY_EMPTY_TIME = "empty_time";
    private static final String KEY_FAILED_TIME = "failed_time";

    private static SharedPreferences schedulePrefs(Context context) {
        return context.getSharedPreferences(PREFS_SCHEDULE, Context.MODE_PRIVATE);
    }

    /**
     * 保存取到的日程，按编号存
     */
    public static void onScheduleLoaded(Context context, DingYueBean schedule) {
        JSONObject object = new JSONObject();
        // If a put fails with JSONException, for example on a non-finite number, the method
        // returns and nothing is stored.
        try {
            object.put("sid", schedule.sid);
            object.put("title", schedule.title);
            object.put("desc", schedule.desc);
            object.put("img", schedule.img);
            object.put("num", schedule.num);
            object.put("created_at", schedule.created_at);
        } catch (JSONException e) {
            return;
        }
        // Saving again with the same sid replaces the earlier entry.
        schedulePrefs(context).edit().putString(KEY_SCHEDULE + schedule.sid, object.toString()).apply();
    }

    /**
     * 日程为空的时间
     */
    public static void onScheduleEmpty(Context context, long time) {
        // Overwrites the previous value, so only the latest empty time is kept.
        schedulePrefs(context).edit().putLong(KEY_EMPTY_TIME, time).apply();
    }

    /**
     * 取日程失败的时间
     */
    public static void onScheduleFailed(Context context, long time) {
        // Overwrites the previous value, so only the latest failure time is kept.
        schedulePrefs(context).edit().putLong(KEY_FAILED_TIME, time).apply();
    }

    /**
     * 今日运势页
     */
    public static Intent getQuatatorIntent(Context context) {
        // Only builds the Intent; starting it is up to the caller.
        return new Intent(context, TodayQuataTorActivity.class);
    }
}
