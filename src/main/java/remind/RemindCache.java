/*
 * Caches a reminder list as JSON in the multi-process "alc_remind" preferences file. The write
 * path and the read path share the "r_data" key, so a list stored by cacheRemindList is what
 * getCachedRemingList rebuilds.
 */
package remind;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.modelnterface.module.comment.remind.RemindWrapper;

/**
 * 用于缓存 提醒
 */
public class RemindCache {

    public static SharedPreferences getRemindPreferences(Context context) {
        return context.getSharedPreferences("alc_remind", Context.MODE_MULTI_PROCESS);
    }

    // The log text is built but never output
    public static void logRemind(String log) {
        new StringBuilder().append("[jishi] [remind] ").append(log);
    }

    public static void cacheRemindList(Context context, RemindWrapper remindWrapper) {
        SharedPreferences sp = getRemindPreferences(context);
        logRemind("cacheRemindList=" + remindWrapper.toJson());
        // commit() writes synchronously before returning, so a read right after this call sees the
        // new JSON.
        sp.edit().putString("r_data", remindWrapper.toJson()).commit();
    }

    public static RemindWrapper getCachedRemingList(Context context) {
        SharedPreferences sp = getRemindPreferences(context);
        // When nothing has been cached yet, the empty default is what gets passed to toBean.
        String json = sp.getString("r_data", "");
        logRemind("getCachedRemingList=" + json);
        return new RemindWrapper().toBean(json);
    }
}
