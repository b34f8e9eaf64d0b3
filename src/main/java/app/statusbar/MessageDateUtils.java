/*
 * Turns a message timestamp into a short relative label in Chinese: minutes or hours within the
 * last 24 hours, 昨天 or 前天 for the next two 24-hour spans, and a full date after that. String input
 * is parsed with a caller-given pattern and then handled by the Date overload, which picks the
 * label from the elapsed milliseconds. Empty input, a parse failure or any exception gives an
 * empty string.
 */
package app.statusbar;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MessageDateUtils {
    public static String formatMsgDate(String format, String dateString) {
        String result = "";
        try {
            if (!TextUtils.isEmpty(dateString)) {
                result = formatMsgDate(getDate(format, dateString));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatTodayDate(long millis) {
        String result = "";
        try {
            // Whole hours are truncated: 5,400,000 ms gives 1, so "1小时前", while 3,000,000 ms gives
            // 0 and falls through to minutes, so "50分钟前".
            long hours = (long) ((int) (millis / 3600000));
            if (hours == 0) {
                int minutes = (int) (millis / 60000);
                // Anything under a minute still shows "1分钟".
                if (minutes == 0) {
                    result = "1分钟";
                } else {
                    result = minutes + "分钟前";
                }
            } else {
                result = hours + "小时前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Date getDate(String format, String dateString) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // A null here makes formatMsgDate(Date) return an empty string.
            return null;
        }
    }

    public static String getFormatString(String pattern, Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatMsgDate(Date date) {
        String result = "";
        if (date != null) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                long timeInMillis = Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis();
                // Counts full 24-hour spans, not calendar days: a message 30 hours old gives 1 and
                // "昨天", even if it was sent two calendar days ago.
                int days = (int) (timeInMillis / 86400000);
                if (days == 0) {
                    result = formatTodayDate(timeInMillis);
                } else if (days == 1) {
                    result = "昨天";
                } else {
                    result = days == 2 ? "前天" : getFormatString("yyyy年MM月dd日", date);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
