/*
 * Turns a time in seconds into text by the given pattern, multiplying by 1000 for Date and
 * formatting with Locale.CHINA.
 */
package oms.mmc.app.almanac.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。
 */
public class DateFormatter {

    /**
     * 把秒数时间按 pattern 格式化，如 format(t / 1000, "yyyy-MM-dd")。
     */
    public static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
