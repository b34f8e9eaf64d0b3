/*
 * Robolectric tests of the solar-term reminder screen, run in the Asia/Shanghai zone so that
 * calendar days map to the same almanac dates on any machine. setUp saves the default zone and
 * switches it. tearDown restores the zone and clears the almanac data cache, so cached days from
 * one test do not serve the next. Each test starts the screen through its start helper with a day
 * at 08:00, then checks the shown term and date, the term chosen for several days, or the
 * float-reminder switch.
 */
package com.velviria.almanac.main.ui

import app.testing.LoopbackScreens
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.util.AlmanacNotifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class JieQiRemindActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * The default zone from before the test, put back in tearDown.
     */
    private lateinit var saved: TimeZone

    @Before
    fun setUp() {
        saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
    }

    @After
    fun tearDown() {
        AlmanacDataProvider.clearCacheDatas()
        TimeZone.setDefault(saved)
    }

    /**
     * Builds a calendar for the given date at 08:00. clear() first zeroes seconds and
     * milliseconds, so two calls for the same day are equal. month is 0-based, so Calendar.MARCH
     * is 2.
     */
    private fun day(year: Int, month: Int, date: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, date, 8, 0)
    }

    @Test
    fun solarTermReminderShowsTheTermAndTheDay() {
        JieQiRemindActivity.start(app, day(2024, Calendar.MARCH, 20))
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(JieQiRemindActivity::class.java, intent).setup()
        val activity = controller.get()
        // Idling runs what setup posted to the main looper before the texts are read.
        ShadowLooper.idleMainLooper()
        val binding = activity.viewBinding

        assertEquals("春分", binding.tvFestival.text.toString())
        // The month is shown unpadded after the year, so 20 March 2024 reads 2024.3, with the day
        // 20 in its own field.
        assertEquals("2024.3", binding.tvMonth.text.toString())
        assertEquals("20", binding.tvDay.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theTermIdIsTheTermInForceOnTheDay() {
        JieQiRemindActivity.start(app, day(2024, Calendar.MARCH, 20))
        val controller = Robolectric.buildActivity(JieQiRemindActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()

        // on the qi itself, between the month's jie and qi, and before the month's jie
        assertEquals("春分", activity.getJieQiId(AlmanacDataProvider.getFullData(app, day(2024, Calendar.MARCH, 20))))
        // 10 March is past 惊蛰 but before 春分, so 惊蛰 is in force. 2 March is before 惊蛰, so the
        // previous term, 雨水, still holds.
        assertEquals("惊蛰", activity.getJieQiId(AlmanacDataProvider.getFullData(app, day(2024, Calendar.MARCH, 10))))
        assertEquals("雨水", activity.getJieQiId(AlmanacDataProvider.getFullData(app, day(2024, Calendar.MARCH, 2))))
        // before 小寒 in January the term in force is the last one of the list, 冬至
        assertEquals("冬至", activity.getJieQiId(AlmanacDataProvider.getFullData(app, day(2024, Calendar.JANUARY, 2))))
        // A null day gives the empty string rather than a term.
        assertEquals("", activity.getJieQiId(null))
        controller.pause().stop().destroy()
    }

    @Test
    fun withOverlayPermissionTheFloatReminderTheUserTurnedOffStaysOff() {
        // The overlay permission is granted and the stored float preference is set to off before
        // the screen is built. The switch must then follow the preference, not the permission.
        ShadowSettings.setCanDrawOverlays(true)
        AlmanacNotifier.notifyFloat = false
        JieQiRemindActivity.start(app, day(2024, Calendar.MARCH, 20))
        val controller = Robolectric.buildActivity(JieQiRemindActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        assertFalse(controller.get().viewBinding.swFloat.isChecked)
        // Opening the screen must not write the preference back to on.
        assertFalse(AlmanacNotifier.notifyFloat)
        controller.pause().stop().destroy()
    }
}
