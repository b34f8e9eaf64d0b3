/*
 * Robolectric tests of the 初一 and festival reminder screens and of the overlay-permission guide.
 * All of them use 10 February 2024 at 08:00 in the Asia/Shanghai zone, which the screens show as
 * 初一 of 甲辰年. setUp switches the zone and sets up Utils and MMKV, and tearDown clears the almanac
 * cache and restores the zone. Each screen is built from the intent its start helper sends. The
 * tests check the lunar text, the colours for festival type 2, where the float switch leads
 * without overlay permission, and the details screen the begin button opens.
 */
package com.velviria.almanac.main.ui

import android.graphics.Color
import android.provider.Settings
import android.view.View
import app.testing.awaitStarted
import app.testing.setUpScreens
import com.velviria.almanac.almanac.fes.FestDetailActivity
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.FloatGuideActivity
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RemindActivitiesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default zone from before the test, restored in tearDown.
     */
    private lateinit var saved: TimeZone

    @Before
    fun setUp() {
        saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        Utils.init(app)
        MMKV.initialize(app)
    }

    @After
    fun tearDown() {
        AlmanacDataProvider.clearCacheDatas()
        TimeZone.setDefault(saved)
    }

    @Test
    fun firstDayReminderShowsTheLunarDayAndTheFloatSwitchLeadsToThePermissionGuide() {
        val day = Calendar.getInstance()
        // clear() zeroes the fields that set() leaves alone, so the day is exact down to the
        // millisecond.
        day.clear()
        day.set(2024, Calendar.FEBRUARY, 10, 8, 0)
        ChuYiRemindActivity.start(app, day)
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(ChuYiRemindActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.viewBinding

        assertEquals("初一", binding.tvLunarDay.text.toString())
        assertEquals("甲辰年", binding.tvLunarYear.text.toString())
        // no overlay permission: the prompt row is shown
        assertEquals(View.VISIBLE, binding.llFloat.visibility)

        // Drains every intent the activity has started so far, so the list taken after the click
        // holds only what the switch opened.
        while (shadowOf(activity).nextStartedActivity != null) {
            // what the screen opened before the switch is not under test
        }
        binding.swFloat.performClick()
        // generateSequence stops at the first null, so this collects every intent started by the
        // click.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // The intent list is the failure message, so a miss shows what was started instead.
        assertTrue(started.toString(), started.any { it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION })
        // first throws if the switch did not also start FloatGuideActivity.
        val guide = started.first { it.component?.className == FloatGuideActivity::class.java.name }

        val guideController = Robolectric.buildActivity(FloatGuideActivity::class.java, guide).setup()
        val guideBinding = guideController.get().viewBinding
        assertEquals(guideBinding.tvAppName.text.toString().isNotEmpty(), true)
        // The tips text must contain the app name shown above it.
        assertTrue(guideBinding.tvTips.text.contains(guideBinding.tvAppName.text))
        // A tap on the guide's root view closes the guide.
        guideBinding.clRoot.performClick()
        assertTrue(guideController.get().isFinishing)
        guideController.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun festivalReminderShowsTheDayInThePaletteOfItsType() {
        val day = Calendar.getInstance()
        day.clear()
        day.set(2024, Calendar.FEBRUARY, 10, 8, 0)
        FestivalRemindActivity.start(app, 2, day)
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(FestivalRemindActivity::class.java, started).setup()
        val binding = controller.get().viewBinding

        assertEquals("初一", binding.tvLunarDay.text.toString())
        // type 2: the red palette, with white lunar text
        assertEquals(Color.WHITE, binding.tvLunarDay.currentTextColor)
        // In the type 2 palette the begin button's text takes the colour #CF3030.
        assertEquals(Color.parseColor("#CF3030"), binding.btnBegin.currentTextColor)
        controller.pause().stop().destroy()
    }

    @Test
    fun festivalReminderOpensTheFestivalDetailsOfItsDay() {
        setUpScreens()
        val day = Calendar.getInstance()
        day.clear()
        day.set(2024, Calendar.FEBRUARY, 10, 8, 0)
        FestivalRemindActivity.start(app, 2, day)
        val controller = Robolectric.buildActivity(FestivalRemindActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        controller.get().viewBinding.btnBegin.performClick()
        // the home first, then the details of 正月初一's feasts
        val details = generateSequence { awaitStarted(app) }.first { it.component?.className == FestDetailActivity::class.java.name }
        // The details screen gets the reminder's day as a serialized Calendar under ext_data. Only
        // its month and day are compared.
        val shown = details.getSerializableExtra("ext_data") as Calendar
        assertEquals(Calendar.FEBRUARY, shown.get(Calendar.MONTH))
        assertEquals(10, shown.get(Calendar.DAY_OF_MONTH))
        controller.pause().stop().destroy()
    }
}
