/*
 * Formats dates with a SimpleDateFormat built fresh on each call in the device's default locale,
 * so no formatter instance is ever shared between threads.
 */
package app.util4;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateFormatUtils {

    public static String getFormatString(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 今天的日期，格式 yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return getFormatString("yyyy-MM-dd", new Date());
    }
}
