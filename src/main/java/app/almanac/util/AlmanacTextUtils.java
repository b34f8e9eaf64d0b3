/*
 * Maps a small integer selector to localized resource strings and week-day label arrays, and
 * checks the length of a phone number string. getJi and getYi accept selectors 0 to 3. getWeekDay
 * chooses between two label sets and hands the rotation to WeekLabelUtils, which reorders them by
 * the stored first day of the week.
 */
package app.almanac.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.velviria.almanac.base.R;

public class AlmanacTextUtils {

    /**
     * Selectors 0, 1, 2 and 3 each pick their own ji string; any other value, such as 4 or -1,
     * falls through every branch and returns the empty string.
     */
    public static String getJi(Context context, int cn) {
        String ji = "";
        Resources resources = context.getResources();
        if (cn == 0) {
            ji = resources.getString(R.string.alc_data_ji_cn_s);
        } else if (cn == 1) {
            ji = resources.getString(R.string.alc_data_ji_cn_h);
        } else if (cn == 2) {
            ji = resources.getString(R.string.alc_data_ji_cn_t);
        } else if (cn == 3) {
            ji = resources.getString(R.string.alc_data_ji_cn_e);
        }
        return ji;
    }

    /**
     * Uses the same 0 to 3 selector scheme as getJi, but reads the yi strings; an out-of-range
     * selector returns the empty string.
     */
    public static String getYi(Context context, int cn) {
        String yi = "";
        Resources resources = context.getResources();
        if (cn == 0) {
            yi = resources.getString(R.string.alc_data_yi_cn_s);
        } else if (cn == 1) {
            yi = resources.getString(R.string.alc_data_yi_cn_h);
        } else if (cn == 2) {
            yi = resources.getString(R.string.alc_data_yi_cn_t);
        } else if (cn == 3) {
            yi = resources.getString(R.string.alc_data_yi_cn_e);
        }
        return yi;
    }

    /**
     * Selectors 0, 1 and 2 all yield the _s labels; every other value, such as 3 or -1, yields the
     * _e labels; both come back already rotated to the user's week start.
     */
    public static String[] getWeekDay(Context context, int cn) {
        String[] yi = null;
        Resources resources = context.getResources();
        if (cn == 0) {
            yi = WeekLabelUtils.getWidgetWeekDaysLable_s(context, resources);
        } else if (cn == 1) {
            yi = WeekLabelUtils.getWidgetWeekDaysLable_s(context, resources);
        } else if (cn == 2) {
            yi = WeekLabelUtils.getWidgetWeekDaysLable_s(context, resources);
        } else {
            yi = WeekLabelUtils.getWidgetWeekDaysLable_e(context, resources);
        }
        return yi;
    }



    //手机号 验证
    public static boolean verifyPhone(String phoneNumber) {
        // A null or empty input returns false before the length test; otherwise the result is true
        // only for exactly 11 characters, so 10 or 12 characters give false.
        boolean flag = false;
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        flag = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11;
        return flag;
    }


}
