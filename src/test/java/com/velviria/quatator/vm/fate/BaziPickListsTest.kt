/*
 * Robolectric tests for the month and week pick lists of the two view models, driven by the
 * "bazi_unlock_date" value in the "online_config" preferences. setUp stores "2025" and tearDown
 * clears the file, so each test reads that year. The month test checks every entry by index. The
 * week test checks both end points, that each week runs Monday to Sunday, and that consecutive
 * weeks are one week apart.
 */
package com.velviria.quatator.vm.fate

import android.app.Application
import android.content.Context
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The month and week tabs of 八字运势 list their picks from 2025 up to the year after the online
 * "bazi_unlock_date" year.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaziPickListsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the application for the preferences again rather than holding one
     * instance.
     */
    private val prefs get() = app.getSharedPreferences("online_config", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        Utils.init(app)
        // commit writes synchronously, so the value is stored before the view models read it.
        prefs.edit().putString("bazi_unlock_date", "2025").commit()
    }

    @After
    fun tearDown() {
        prefs.edit().clear().commit()
    }

    @Test
    fun monthTabListsEveryMonthFromJanuary2025ToDecemberOfTheNextYear() {
        val months = BaziMonthViewModel().generateMonthList(null)

        // January 2025 through December 2026 is two years, or 24 months.
        assertEquals(24, months.size)
        months.forEachIndexed { i, m ->
            assertEquals(2025 + i / 12, m[Calendar.YEAR])
            assertEquals(i % 12, m[Calendar.MONTH])
        }
    }

    @Test
    fun weekTabListsMondayToSundayWeeksFromTheWeekOfNewYear2025ToTheWeekOfJanuary31NextYear() {
        val weeks = BaziWeekViewModel().generateWeekList(null)

        val first = weeks.first()
        assertEquals(Calendar.MONDAY, first.start[Calendar.DAY_OF_WEEK])
        // 1 January 2025 falls on a Wednesday, so the week that holds it starts on Monday 30
        // December 2024.
        assertEquals(listOf(2024, Calendar.DECEMBER, 30), listOf(first.start[Calendar.YEAR], first.start[Calendar.MONTH], first.start[Calendar.DAY_OF_MONTH]))
        val last = weeks.last()
        // 31 January 2026 is a Saturday, so the last week ends on Sunday 1 February 2026.
        assertEquals(listOf(2026, Calendar.FEBRUARY, 1), listOf(last.end[Calendar.YEAR], last.end[Calendar.MONTH], last.end[Calendar.DAY_OF_MONTH]))
        weeks.forEach { assertEquals(Calendar.SUNDAY, it.end[Calendar.DAY_OF_WEEK]) }
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms between consecutive week ends means there are no
        // gaps or repeated weeks.
        weeks.zipWithNext().forEach { (a, b) -> assertEquals(7L * 24 * 3600 * 1000, b.end.timeInMillis - a.end.timeInMillis) }
    }
}
