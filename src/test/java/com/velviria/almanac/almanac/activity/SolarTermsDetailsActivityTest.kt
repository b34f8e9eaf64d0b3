/*
 * Checks the solar-term detail page's previous and next labels, and that tapping next moves along
 * the year's terms. Each test starts the page through startUI, builds it from the caught intent
 * and reads tvPrev and tvNext from its binding. The second test starts it with a term name only,
 * no day.
 */
package com.velviria.almanac.almanac.activity

import android.app.Application
import app.testing.setUpScreens
import app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SolarTermsDetailsActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theTermPageNamesItsNeighboursAndStepsThroughTheYear() {
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 5) }.timeInMillis
        SolarTermsDetailsActivity.startUI(app, "惊蛰", day)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SolarTermsDetailsActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(SolarTermsDetailsActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        assertEquals("雨水", binding.tvPrev.text.toString())
        assertEquals("春分", binding.tvNext.text.toString())

        // Moving from 惊蛰 to 春分 shifts both labels by one: previous becomes 惊蛰 and next becomes 清明.
        // The poll waits on the previous label because the update can land after the click
        // returns.
        binding.tvNext.performClick()
        waitUntil({}) { binding.tvPrev.text.toString() == "惊蛰" }
        assertEquals("清明", binding.tvNext.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theLastTermWrapsToTheFirst() {
        SolarTermsDetailsActivity.startUI(app, "冬至")
        // Here the caught intent goes straight into the builder without its target class being
        // checked.
        val controller = Robolectric.buildActivity(SolarTermsDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val binding = controller.get().viewBinding
        assertEquals("大雪", binding.tvPrev.text.toString())
        assertEquals("小寒", binding.tvNext.text.toString())
        controller.pause().stop().destroy()
    }
}
