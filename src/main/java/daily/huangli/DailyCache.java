/*
 * Saves each daily bean as Gson JSON in a private SharedPreferences file, keyed by the bean's id
 * as a string, so a later write for the same id replaces the earlier one.
 */
package daily.huangli;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.util.res.GsonUtils;

/**
 * 日签在本机的副本：按 _id 存每条的最新状态（如点赞），后写的覆盖先写的
 */
public class DailyCache {

    private static final String PREFS = "huangli_daily_cache";

    public static void update(Context context, BelneTorDailyBean bean) {
        // Without an id there is no key, so nothing is written.
        if (context == null || bean == null || bean.get_id() == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putString(String.valueOf(bean.get_id()), GsonUtils.toJson(bean)).apply();
    }
}
