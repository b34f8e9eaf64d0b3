/*
 * Rotates a seven-entry week-day label array so that it starts at the first day stored through
 * AlmanacPreferences.getWeekHead. getWeekNames applies this rotation to the short names array. The
 * two widget helpers load the _e or _s array and pass it through getWidgetWeekDaysLable.
 */
package app.almanac.util;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;

/**
 * 星期
 */

public class WeekLabelUtils {



    /**
     * 获取星期标签本地化显示(简短)
     *
     * @param context 上下文
     * @return 星期标签的数组
     */
    public static String[] getWeekNames(Context context) {
        int week = AlmanacPreferences.getWeekHead(context);
        final String[] weeks = context.getResources().getStringArray(R.array.alc_week_short);
        String[] strings = new String[weeks.length];
        // The week head is treated as 1-based, so it must be 1 to 7 and the array must hold at
        // least seven labels. For example, week 2 starts at index 1 and outputs weeks[1] through
        // weeks[6], then weeks[0].
        int index = week - 1;
        for (int i = 0; i < 7; i++) {
            strings[i] = weeks[index];
            index = (index + 1) % 7;
        }
        return strings;
    }

    /**
     * Performs the same modulo-7 rotation on a caller-supplied array and always returns a new
     * array of exactly seven entries.
     */
    public static String[] getWidgetWeekDaysLable(Context context, String[] arr) {
        int week = AlmanacPreferences.getWeekHead(context);
        String[] strings = new String[7];
        int index = week - 1;
        for (int i = 0; i < 7; i++) {
            strings[i] = arr[index];
            index = (index + 1) % 7;
        }
        return strings;
    }

    public static String[] getWidgetWeekDaysLable_e(Context context, Resources res) {
        String[] array = res.getStringArray(R.array.alc_data_week_days_e);
        array = getWidgetWeekDaysLable(context, array);
        return array;
    }

    public static String[] getWidgetWeekDaysLable_s(Context context, Resources res) {
        String[] array = res.getStringArray(R.array.alc_data_week_days_s);
        array = getWidgetWeekDaysLable(context, array);
        return array;
    }
}
