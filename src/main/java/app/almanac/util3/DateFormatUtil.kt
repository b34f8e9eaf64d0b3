/*
 * Formats and parses dates with SimpleDateFormat patterns in Locale.CHINA, so EEE gives Chinese
 * weekday names. Each call creates its own formatter, so no formatter state is shared between
 * threads. Most formatting overloads reduce to dateFormat, and the parsing helpers reduce to
 * toDate, which returns null on empty or unparseable text. clearHour and toDayEnd change the
 * Calendar they receive; getWeek works on a copy.
 */
package app.almanac.util3

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期格式化与解析，pattern 为 SimpleDateFormat 格式
 */
object DateFormatUtil {

    @JvmStatic
    fun dateFormat(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /**
     * 如 2024年02月10日 周六
     */
    @JvmStatic
    fun getYYYYMMDD_EEE(date: Date): String = dateFormat(date, "yyyy年MM月dd日 EEE")

    @JvmStatic
    fun format(date: Date, pattern: String): String = dateFormat(date, pattern)

    @JvmStatic
    fun format(calendar: Calendar, pattern: String): String = dateFormat(calendar.time, pattern)

    /**
     * 毫秒数（Int 或 Long）按 pattern 输出
     */
    @JvmStatic
    fun format(timeInMillis: Number, pattern: String): String = timeInMillisFormat(timeInMillis.toLong(), pattern)

    @JvmStatic
    fun calendarFormat(calendar: Calendar, pattern: String): String = dateFormat(calendar.time, pattern)

    /**
     * 到期时间的文字（见 [timeInMillisToCalendar]）按 pattern 输出
     */
    @JvmStatic
    fun format(text: String?, pattern: String): String = format(timeInMillisToCalendar(text), pattern)

    /**
     * 到期时间的文字转为 Calendar：全为数字时是毫秒数，否则按 yyyy-MM-dd HH:mm:ss 解析；为空或解析失败时为当前时间
     */
    @JvmStatic
    fun timeInMillisToCalendar(text: String?): Calendar {
        // A text made only of digits, such as "1700000000000", is read as milliseconds. Any other
        // text is parsed as a date and time, and null or a failed parse leaves millis null.
        val millis = text?.toLongOrNull() ?: toDate(text, "yyyy-MM-dd HH:mm:ss")?.time
        return Calendar.getInstance().apply { if (millis != null) timeInMillis = millis }
    }

    @JvmStatic
    fun timeInMillisFormat(timeInMillis: Long, pattern: String): String = dateFormat(Date(timeInMillis), pattern)

    /**
     * calendar 所在周（周日起）的某一天，weekDay 为 "0"（周日）到 "6"（周六），显示为 yyyy年MM月dd日；
     * calendar 本身不变
     */
    @JvmStatic
    fun getWeek(calendar: Calendar, weekDay: String): String {
        val day = calendar.clone() as Calendar
        // DAY_OF_WEEK minus SUNDAY gives the offset from Sunday, 0 to 6. For example, on a
        // Wednesday (4 - 1 = 3), "0" adds -3 and reaches Sunday, while "6" adds 3 and reaches
        // Saturday. Text that is not a number throws NumberFormatException.
        day.add(Calendar.DATE, weekDay.toInt() - (day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        return dateFormat(day.time, "yyyy年MM月dd日")
    }

    /**
     * 倒计时的剩余时长按pattern显示（时长按格林尼治时区排开，不加本地时差）
     */
    @JvmStatic
    fun timeTickFormat(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(millis))

    /**
     * 解析失败或文字为空时返回 null
     */
    @JvmStatic
    fun toDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) {
            return null
        }
        return try {
            // parse reads from the start of the text, and the default formatter is lenient, so a
            // value such as month 13 rolls over into the next year instead of failing.
            SimpleDateFormat(pattern, Locale.CHINA).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun toCalendar(text: String?, pattern: String): Calendar? {
        val date = toDate(text, pattern) ?: return null
        // Returns a new Calendar in the default time zone set to the parsed instant.
        return Calendar.getInstance().apply { time = date }
    }

    /**
     * 按 fromPattern 解析再按 toPattern 输出；解析失败返回 null
     */
    @JvmStatic
    fun formatTime(text: String?, fromPattern: String, toPattern: String): String? {
        val date = toDate(text, fromPattern) ?: return null
        return dateFormat(date, toPattern)
    }

    /**
     * 把 calendar 设为当天 00:00:00.000，返回同一对象
     */
    @JvmStatic
    fun clearHour(calendar: Calendar): Calendar {
        // All four fields are set, so any time of day maps to the same midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * 把 calendar 设为当天 23:59:59.999，返回同一对象
     */
    @JvmStatic
    fun toDayEnd(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar
    }

    /**
     * 秒数写成时长，如 75 为 01:15，3675 为 01:01:15
     */
    @JvmStatic
    fun secondDurationFormat(seconds: Int): String {
        // seconds / 3600 is not capped, so hours can exceed 24. For example, 59 gives 00:59.
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val sec = seconds % 60
        return if (h > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", m, sec)
        }
    }

    /**
     * 剩余时长的写法，去掉为 0 的部分，如 300 为 5分钟，90 为 1分钟30秒，3600 为 1小时
     */
    @JvmStatic
    fun durationBalanceFormat(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val sec = seconds % 60
        val sb = StringBuilder()
        if (h > 0) sb.append(h).append("小时")
        if (m > 0) sb.append(m).append("分钟")
        // Seconds are also written when nothing else was, so 0 gives "0秒". For example, 3690 gives
        // h=1, m=1, sec=30, written as "1小时1分钟30秒".
        if (sec > 0 || sb.isEmpty()) sb.append(sec).append("秒")
        return sb.toString()
    }

    /**
     * 计时的写法：不满一小时为 mm:ss，否则 HH:mm:ss
     */
    @JvmStatic
    fun timeInMillisTickFormat(millis: Long): String =
        timeTickFormat(millis, if (millis >= 60 * 60 * 1000L) "HH:mm:ss" else "mm:ss")

    /**
     * 到 [text] 这一时刻还剩几天（不足一天算一天，已过期为 0）；[pattern] 为空时按 "yyyy-MM-dd HH:mm:ss" 读，读不出为 0
     */
    @JvmStatic
    fun validityDay(text: String?, pattern: String): Int {
        val end = toDate(text, pattern.ifEmpty { "yyyy-MM-dd HH:mm:ss" }) ?: return 0
        // An end time that has passed, or is the current moment, gives 0.
        val left = end.time - System.currentTimeMillis()
        if (left <= 0) {
            return 0
        }
        val day = 24 * 60 * 60 * 1000L
        // The division rounds up. For example, left = 90,000,000 ms (25 hours) gives (90,000,000 +
        // 86,399,999) / 86,400,000 = 2 days.
        return ((left + day - 1) / day).toInt()
    }
}
