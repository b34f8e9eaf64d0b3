package com.velviria.almanac.shichen.ui

import android.app.Application
import android.os.Looper
import android.view.View
import app.testing.setUpScreens
import app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ShiChenDetailsUITest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun theHourPageListsTheTwelveShiChenAndOpensOnTheCurrentOne() {
        val time = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 15, 30) }.timeInMillis
        ShiChenDetailsUI.startUI(app, time)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShiChenDetailsUI::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(ShiChenDetailsUI::class.java, started).setup()
        val binding = controller.get().viewBinding
        // Once the list loads the page moves to the shichen of the clock's hour: (hour + 1) / 2,
        // where 23:00 (子) gives 12, past the last page, so the pager stays on the last one.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val expected = minOf((hour + 1) / 2, 11)
        // A far page is reached by a jump to three pages before it and a scroll that runs on
        // animation frames: the pager is laid out and the clock moves so that the scroll ends.
        val root = controller.get().window.decorView
        waitUntil({
            root.measure(exactly(1080), exactly(1920)); root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }) {
            binding.viewPager.adapter!!.itemCount == 12 && binding.viewPager.currentItem == expected
        }
        assertEquals(12, binding.viewPager.adapter!!.itemCount)
        assertEquals(expected, binding.viewPager.currentItem)
        controller.pause().stop().destroy()
    }
}
