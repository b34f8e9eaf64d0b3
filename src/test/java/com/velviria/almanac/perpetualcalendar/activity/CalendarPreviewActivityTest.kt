package com.velviria.almanac.perpetualcalendar.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import app.festival2.FestivalCalendar
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.event.UseCalendarModeEvent
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.widget.monthview.DatePicker
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.ColorTheme
import java.time.Duration
import java.util.Calendar

/**
 * The calendar preview, opened as the settings 主题 rows open it (the calendar provider's
 * openCalendarPreview(ctx, type)): it shows the month in the given mode under the mode's title; a VIP
 * mode stays locked for an unpaid user (mask and lock shown, no 使用), a free mode's 使用 hands the mode
 * on and closes.
 */
// the app's base Application: the month block reads the online settings through it
@Config(application = AlmanacApplication::class)
@RunWith(RobolectricTestRunner::class)
class CalendarPreviewActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val picked = mutableListOf<CalendarMode>()

    @Suppress("unused")
    fun onEvent(event: UseCalendarModeEvent) {
        picked.add(event.mode)
    }

    @Before
    fun setUp() {
        // the mode picker reads the 择吉 labels from the almanac module's provider, which the app always has
        setUpScreens()
    }

    private fun open(type: Int) = ProviderRegistry.getInstance().getCalendarProvider().openCalendarPreview(app, type).let {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CalendarPreviewActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(CalendarPreviewActivity::class.java, intent).setup().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun aVipModeStaysLockedUnpaidAndAFreeModeIsHandedOn() {
        assertEquals(false, ServicePayManager.VIP_UNLOCK.value)

        val festival = open(6)
        festival.get().viewBinding.run {
            assertEquals("节日万年历", titleBar.fullBinding.titleText.text.toString())
            assertTrue(rvContent.adapter!!.itemCount >= 1)
            assertEquals(View.VISIBLE, vMask.visibility)
            assertEquals(View.VISIBLE, ivUnlock.visibility)
            assertEquals(View.GONE, tvUse.visibility)
        }
        festival.pause().stop().destroy()

        EventBus.getDefault().register(this)
        try {
            val traditional = open(0)
            traditional.get().viewBinding.run {
                assertEquals("传统万年历", titleBar.fullBinding.titleText.text.toString())
                assertEquals(View.GONE, vMask.visibility)
                assertEquals(View.VISIBLE, tvUse.visibility)
                tvUse.performClick()
            }
            assertEquals(listOf<CalendarMode>(CalendarMode.TraditionalMode), picked)
            assertTrue(traditional.get().isFinishing)
            traditional.pause().stop().destroy()
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    /** Records what the month view draws for one day: the day number's colour and the corner badges. */
    private class DayCanvas : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
        val numberColors = mutableMapOf<String, Int>()
        val badges = mutableListOf<Bitmap>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            numberColors[text] = paint.color
        }
        override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
            badges += bitmap
        }
    }

    @Test
    fun theSpringFestivalOf2026IsMarkedOffAndItsMakeUpDayWorking() {
        // the holiday table of 2026, as the app holds it through that year
        AlmanacDataProvider.release(app)
        FestivalCalendar.instance = FestivalCalendar(LocaleManager.REGION, 2026)
        try {
            val preview = open(0)
            val month = preview.get().findViewById<DatePicker>(R.id.monthView).monthView
            val days = AlmanacDataProvider.buildMonthMonthDayInfo(app, 2026, Calendar.FEBRUARY)
                .flatMap { it.filterNotNull() }.filter { it.monthOffset == 0 }
            val monday16 = days.single { it.solarDay == 16 }
            val saturday14 = days.single { it.solarDay == 14 }
            assertTrue(monday16.isPublicHoliday)
            assertTrue(saturday14.isTiaoXiu)

            val off = DayCanvas().also { month.drawDay(it, Rect(0, 0, 150, 150), monday16) }
            val working = DayCanvas().also { month.drawDay(it, Rect(0, 0, 150, 150), saturday14) }
            assertEquals(ColorTheme.getInstance().colorWeekend(), off.numberColors["16"])
            assertEquals(ColorTheme.getInstance().colorTiaoXiu(), working.numberColors["14"])
            // 休 on the day off, 班 on the working day
            assertNotSame(off.badges.single(), working.badges.single())
            preview.pause().stop().destroy()
        } finally {
            AlmanacDataProvider.release(app)
        }
    }
}
