/*
 * Starts WuXingDressActivity through its own startUI, confirms the started intent names that
 * class, and builds the activity from it. The test checks three things: that the date header shows
 * today formatted as yyyy年MM月dd日, that the 回今天 button is hidden, and that the 干支 line has the
 * shape of three two-character pillars.
 */
package com.velviria.almanac.dress.activity

import android.app.Application
import android.view.View
import app.almanac.util3.DateFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.testing.setUpScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WuXingDressActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        // Runs before every @Test, so each test launches from a freshly set-up application.
        app = setUpScreens()
    }

    @Test
    fun theDressPageOpensOnTodayWithItsGanZhiAndWeekHeader() {
        WuXingDressActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        // component!! fails the test if the intent has no explicit component.
        assertEquals(WuXingDressActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(WuXingDressActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        // Both sides read Calendar.getInstance(), so they can differ only if the day changes
        // between setup and this line.
        assertEquals(DateFormatUtil.format(Calendar.getInstance(), "yyyy年MM月dd日"), binding.tvDate.text.toString())
        // Today is selected, so the 回今天 button stays hidden.
        assertEquals(View.GONE, binding.tvToday.visibility)
        // 干支: year, month and day pillars.
        assertTrue(binding.tvGanZhi.text.toString(), Regex("..年 ..月 ..日").matches(binding.tvGanZhi.text))
        controller.pause().stop().destroy()
    }
}
