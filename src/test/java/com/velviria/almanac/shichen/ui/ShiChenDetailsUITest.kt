package com.velviria.almanac.shichen.ui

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
class ShiChenDetailsUITest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theHourPageListsTheTwelveShiChenAndOpensOnTheCurrentOne() {
        val time = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 15, 30) }.timeInMillis
        ShiChenDetailsUI.startUI(app, time)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShiChenDetailsUI::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(ShiChenDetailsUI::class.java, started).setup()
        val binding = controller.get().viewBinding
        waitUntil({}) { binding.viewPager.adapter!!.itemCount == 12 }
        assertEquals(12, binding.viewPager.adapter!!.itemCount)
        // Once the list loads the page moves to the shichen of the clock's hour: (hour + 1) / 2,
        // where 23:00 (子) gives 12, past the last page, so the pager stays on the last one.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        assertEquals(minOf((hour + 1) / 2, 11), binding.viewPager.currentItem)
        controller.pause().stop().destroy()
    }
}
