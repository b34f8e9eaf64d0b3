package com.velviria.almanac.widget.calendar

import androidx.viewpager2.widget.ViewPager2
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.DateImageBean
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun calendarOpensOnTheChosenMonthBetweenItsNeighbours() {
        Utils.init(app)
        val view = CalendarView(app)
        view.setMode(DPMode.SINGLE)
        view.setDate(2024, Calendar.FEBRUARY, 10)

        val pager = view.findViewById<ViewPager2>(R.id.vpCalendar)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun serverFestivalImageLandsOnItsBeijingDayInAnyTimeZone() {
        // The server dates its images at Beijing midnight; in London that is still the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        val beijingMidnight = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).apply {
            clear()
            set(2024, Calendar.FEBRUARY, 10)
        }
        val bean = DateImageBean(time = (beijingMidnight.timeInMillis / 1000).toString(), festival = "春节...")
        val item = CalendarItemView(app)
        item.setBitmapList(listOf(bean))

        assertEquals("春节", item.getFestivalText(dayInfo(10)))
        assertNotEquals("春节", item.getFestivalText(dayInfo(9)))
    }

    private fun dayInfo(day: Int) = DayInfo().apply {
        solar = Calendar.getInstance().apply {
            clear()
            set(2024, Calendar.FEBRUARY, day)
        }
        festivalList = ArrayList()
    }
}
