/*
 * Checks DateConverter.getSolarCalendar. Its arguments are a calendar type (1 for solar, 2 for
 * lunar in these tests), then year, month, day, hour and minute. It returns a Calendar, or null
 * when the year lies outside its range. The ymdh helper turns a result into year, one-based month,
 * day and hour for comparison.
 */
package app.callback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DateConverterTest {

    /**
     * Calendar.MONTH is zero-based, so one is added to compare with the one-based months passed
     * in.
     */
    private fun ymdh(cal: Calendar) = listOf(
        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY)
    )

    @Test
    fun solarDateIsTakenAsGivenWithItsHour() {
        val cal = DateConverter.getSolarCalendar(1, 2024, 2, 29, 13, 0, null)!!
        assertEquals(listOf(2024, 2, 29, 13), ymdh(cal))
    }

    @Test
    fun yearsOutsideTheSupportedRangeGiveNull() {
        assertNull(DateConverter.getSolarCalendar(1, 1900, 1, 1, 0, 0, null))
        // Both ends of the range are probed, each with a different calendar type: 1900 as solar
        // and 2101 as lunar.
        assertNull(DateConverter.getSolarCalendar(2, 2101, 1, 1, 0, 0, null))
    }

    @Test
    fun lunarMonthAfterTheLeapMonthIsCountedInTheList() {
        // 2020 has a leap fourth month: list entry 5 is 闰四月, entry 6 is 五月.
        assertEquals(listOf(2020, 5, 23, 8), ymdh(DateConverter.getSolarCalendar(2, 2020, 5, 1, 8, 0, null)!!))
        assertEquals(listOf(2020, 6, 21, 8), ymdh(DateConverter.getSolarCalendar(2, 2020, 6, 1, 8, 0, null)!!))
        assertEquals(listOf(2020, 4, 23, 8), ymdh(DateConverter.getSolarCalendar(2, 2020, 4, 1, 8, 0, null)!!))
    }

    @Test
    fun chosenMinuteIsKept() {
        assertEquals(45, DateConverter.getSolarCalendar(1, 2024, 2, 29, 13, 45, null)!!.get(Calendar.MINUTE))
        assertEquals(30, DateConverter.getSolarCalendar(2, 2020, 6, 1, 8, 30, null)!!.get(Calendar.MINUTE))
    }
}
