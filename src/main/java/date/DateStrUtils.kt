/*
 * Formats dates as zero-padded yyyyMMdd request parameters, either from separate fields or from a
 * Calendar.
 */
package date

import java.util.Calendar
import java.util.Locale

/**
 * 紫微请求里的日期参数：yyyyMMdd
 */
object DateStrUtils {
    /**
     * month 从 1 起
     */
    @JvmStatic
    fun getDateStr(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d%02d%02d", year, month, day)

    /**
     * Calendar.MONTH counts from 0, hence the +1.
     */
    @JvmStatic
    fun getDateStr(calendar: Calendar): String =
        getDateStr(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
}
