/*
 * Turns a picked date and time, solar or lunar, into a Calendar, or into null for any year outside
 * 1901 to 2100 inclusive; any type other than 2 is read as solar.
 */
package app.callback

import app.lunar.LunarCalendarUtil
import java.util.Calendar

object DateConverter {

    fun getSolarCalendar(
        type: Int, year: Int, monthOfYear: Int, dayOfMonth: Int, hour: Int, minute: Int,
        date: String?
    ): Calendar? {
        val minSupportYear = 1901
        val maxSupportYear = 2100

        if (year > maxSupportYear || year < minSupportYear) {
            return null
        }

        // 2 为农历
        val cal = if (type == 2) {
            val leapMonth = LunarCalendarUtil.getLunarLeapMonth(year)
            var lunarMonth: Int
            // The incoming month index counts the leap month as its own slot, and the leap month
            // is passed on as leapMonth + 12. With leap month 4, index 5 gives 16, index 3 stays 3
            // and index 7 becomes 6.
            lunarMonth = if (leapMonth > 0 && monthOfYear == leapMonth + 1) {
                leapMonth + 12
            } else if (leapMonth == 0 || monthOfYear <= leapMonth) {
                monthOfYear
            } else {
                monthOfYear - 1
            }
            LunarCalendarUtil.lundarToSolar(year, lunarMonth, dayOfMonth)
        } else {
            val calendar = Calendar.getInstance()
            // clear() zeroes the seconds and milliseconds; MONTH is zero-based, hence the minus
            // one.
            calendar.clear()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar
        }
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        return cal
    }
}
