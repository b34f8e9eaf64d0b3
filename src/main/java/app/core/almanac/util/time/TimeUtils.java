/*
 * Static helpers for second-based timestamps: formatting passes the seconds and pattern to
 * DateUtils, digit strings are parsed after trimming, and getEndTimeOfTimestamp finds the last
 * second of the day that contains the timestamp.
 */
package app.core.almanac.util.time;

import java.util.Calendar;

import app.almanac.util.DateUtils;

/**
 * 以秒为单位的时间戳
 */
public class TimeUtils {

    public static String timestamp2Str(long seconds, String pattern) {
        return DateUtils.timestamp2Str(seconds, pattern);
    }

    /**
     * 数字串转成时间戳；不是数字时抛 NumberFormatException
     */
    public static long stringToLong(String text) {
        return Long.parseLong(text.trim());
    }

    /**
     * 这个时间戳所在那天的最后一秒
     */
    public static long getEndTimeOfTimestamp(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is taken in the device's default time zone; integer division turns the
        // milliseconds back into whole seconds.
        return calendar.getTimeInMillis() / 1000L;
    }
}
