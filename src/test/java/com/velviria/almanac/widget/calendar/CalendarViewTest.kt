/*
 * Exercises the calendar views on their own. CalendarView's pager holds three month pages with the
 * chosen month in the middle. A page's CalendarItemView takes the lunar-day setting from its
 * parent view. CalendarItemView places server festival images by their Beijing date, and it
 * redraws once a day image's bitmap has loaded. One test changes the default time zone, so it is
 * saved when the test instance is created and put back after each test.
 */
package com.velviria.almanac.widget.calendar

import android.graphics.Bitmap
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.testing.waitUntil
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.DateImageBean
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        // Restored so later tests do not run in the London zone set below.
        TimeZone.setDefault(zone)
    }

    @Test
    fun calendarOpensOnTheChosenMonthBetweenItsNeighbours() {
        Utils.init(app)
        val view = CalendarView(app)
        view.setMode(DPMode.SINGLE)
        view.setDate(2024, Calendar.FEBRUARY, 10)

        val pager = view.findViewById<ViewPager2>(R.id.vpCalendar)
        // Three pages are expected with the current one at index 1, meaning the chosen month sits
        // between its neighbours.
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aMonthPageFollowsTheLunarDayDisplaySetting() {
        Utils.init(app)
        val view = CalendarView(app)
        view.setMode(DPMode.SINGLE)
        view.setDate(2024, Calendar.FEBRUARY, 10)
        view.setLunarDayDisplay(false)

        val pager = view.findViewById<ViewPager2>(R.id.vpCalendar)
        // ViewPager2's first child is its internal RecyclerView. Using it as the parent lets the
        // adapter create a page holder by hand, outside normal layout.
        val pages = pager.getChildAt(0) as RecyclerView
        val holder = pager.adapter!!.createViewHolder(pages, 0)
        // Binding position 1, the chosen month, must carry the false lunar setting into the page's
        // CalendarItemView.
        pager.adapter!!.bindViewHolder(holder, 1)
        assertFalse(holder.itemView.findViewById<CalendarItemView>(R.id.monthView).lunarDayDisplay)
    }

    @Test
    fun serverFestivalImageLandsOnItsBeijingDayInAnyTimeZone() {
        // The server dates its images at Beijing midnight; in London that is still the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        val beijingMidnight = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).apply {
            clear()
            set(2024, Calendar.FEBRUARY, 10)
        }
        // Midnight on 10 February 2024 in GMT+8 is 16:00 on 9 February in London, which is at
        // GMT+0 in February. The view must still place the image on the 10th. The festival is
        // stored as "春节..." and expected back as "春节".
        val bean = DateImageBean(time = (beijingMidnight.timeInMillis / 1000).toString(), festival = "春节...")
        val item = CalendarItemView(app)
        item.setBitmapList(listOf(bean))

        assertEquals("春节", item.getFestivalText(dayInfo(10)))
        assertNotEquals("春节", item.getFestivalText(dayInfo(9)))
    }

    @Test
    fun aDayImageIsDrawnOnceItHasLoaded() {
        val png = File.createTempFile("day", ".png").apply { deleteOnExit() }
        // ImageIO writes a real 4×4 PNG on the JVM, so the image loader has a file at image_url to
        // decode.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png)
        val item = CalendarItemView(app).apply { year = 2024; month = Calendar.FEBRUARY }
        // The item is given a parent before images load.
        FrameLayout(app).addView(item)
        // Converts a February 2024 day at local midnight into epoch seconds as a string, the
        // format DateImageBean.time uses.
        val seconds = { day: Int -> (Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, day) }.timeInMillis / 1000).toString() }
        val image = DateImageBean(time = seconds(10), image_url = png.path)
        // the month's last image already has its bitmap, so only the first one loads
        val loaded = DateImageBean(time = seconds(20)).apply { bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
        item.imageBeans.addAll(listOf(image, loaded))

        item.refreshImages()
        // Invalidation flags are cleared after refreshImages returns, so the later check only sees
        // invalidation caused by the background load finishing.
        shadowOf(item).clearWasInvalidated()
        waitUntil { image.bitmap != null }
        assertTrue(shadowOf(item).wasInvalidated())
    }

    /**
     * Builds a DayInfo for a February 2024 day at local midnight with an empty festival list, so
     * only the server image can supply a festival name.
     */
    private fun dayInfo(day: Int) = DayInfo().apply {
        solar = Calendar.getInstance().apply {
            clear()
            set(2024, Calendar.FEBRUARY, day)
        }
        festivalList = ArrayList()
    }
}
