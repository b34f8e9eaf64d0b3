/*
 * Formats and compares dates, mostly as yyyy-MM-dd strings in the default locale and time zone.
 * Each call builds its own SimpleDateFormat, so no formatter object is shared between threads.
 * Parse failures come back as 0 instead of exceptions.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;

import app.lunar.LunarCalendarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 祈福台的日期工具：日期串均为 yyyy-MM-dd
 */
public class DateUtils {

    private static final String DATE_SHORT = "yyyy-MM-dd";

    public static String getFormatString(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 日期转成 yyyy-MM-dd
     */
    public static String dateToStr(Date date) {
        return getFormatString(DATE_SHORT, date);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return dateToStr(new Date());
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getYYYYMMDate() {
        return getStringDateShort();
    }

    /**
     * 秒数的时间，yyyy-MM-dd HH:mm
     */
    public static String getStringDate(Context context, long seconds) {
        // Seconds are scaled by 1000 because Date takes milliseconds.
        return getFormatString("yyyy-MM-dd HH:mm", new Date(seconds * 1000));
    }

    public static boolean isToday(String date) {
        // Compares text, so the argument must be exactly in yyyy-MM-dd form, and null gives false.
        return getStringDateShort().equals(date);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（第一个减第二个）；无法解析时为 0
     */
    public static int getTwoDay(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_SHORT, Locale.getDefault());
        try {
            long diff = format.parse(date1).getTime() - format.parse(date2).getTime();
            // Rounding instead of truncating absorbs a 23- or 25-hour day across a daylight-saving
            // change; for example, a diff of 169200000 ms (47 hours) still yields 2.
            return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 按格式解析成毫秒时间戳；为空或无法解析时为 0
     */
    public static long dateToStamp(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 距毫秒时间 endTime 的剩余时长：HH:mm:ss，满一天时前加 x天；已过时为 00:00:00
     */
    public static String getEndTimeForNow(long endTime) {
        // Time already past clamps to 0 before the division into whole seconds. For example, 90061
        // s left gives 1 day plus 01:01:01, shown as 1天01:01:01.
        long left = Math.max(0, endTime - System.currentTimeMillis()) / 1000;
        long days = left / 86400;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", left % 86400 / 3600, left % 3600 / 60, left % 60);
        return days > 0 ? days + "天" + time : time;
    }

    /**
     * 今天是农历的第几天（初一为 1）
     */
    public static int getCurLunarDay() {
        return LunarCalendarUtil.solarToLundar(Calendar.getInstance()).getLunarDay();
    }
}
