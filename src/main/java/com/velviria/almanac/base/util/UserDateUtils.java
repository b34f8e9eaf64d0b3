/*
 * Labels the user "new" or "old" from the date in a cached version record, using a day-window
 * check on a timestamp in seconds.
 */
package com.velviria.almanac.base.util;

import android.content.Context;

import com.velviria.almanac.base.bean.VersionBean;
import com.velviria.almanac.util.res.GsonUtils;
import keyvalue.KeyValueRecord;
import almanac.cache.CacheHelper;

import java.util.Calendar;

public class UserDateUtils {
    public static String getNewUserStr(Context context) {

        //新老用户标签 7天内为新用户
        String newuser = "old";
        // With no record, or on any exception while parsing the JSON or the date with
        // Long.valueOf, the label stays "old".
        KeyValueRecord valueRecordVersion = CacheHelper.getCacheBean(context, "alc_version_connection");
        if (valueRecordVersion != null) {
            VersionBean versionBean = null;
            try {
                versionBean = GsonUtils.fromJson(valueRecordVersion.getData(), VersionBean.class);
                if (versionBean != null) {
                    if (isInDay(Long.valueOf(versionBean.getDate()), 7)) {
                        newuser = "new";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newuser;
    }


    public static boolean isInDay(long currentTimeLong, int count) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.add(Calendar.DAY_OF_MONTH, -count);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        // The cutoff is midnight at the start of the day count days back, in seconds. For count 7
        // on any day D, a timestamp later than 00:00:00 on day D minus 7 passes.
        return currentTimeLong > (currentCalendar.getTimeInMillis() / 1000);
    }
}
