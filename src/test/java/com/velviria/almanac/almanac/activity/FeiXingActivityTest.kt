/*
 * Checks that the FeiXing page, started for a given moment, titles itself with that day. The
 * intent from startUI is caught on the application, its target is checked, and the activity is
 * built from it. The title is polled because it may be filled in after setup.
 */
package com.velviria.almanac.almanac.activity

import android.app.Application
import app.testing.waitUntil
import org.junit.Assert.assertEquals
import app.testing.setUpScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FeiXingActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theFeiXingPageIsTitledWithTheDayItWasOpenedFor() {
        // clear() empties every field first, so the value is exactly 10:00:00.000 on 8 March 2025
        // in the default time zone, with nothing left over from the current clock.
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 10, 0) }.timeInMillis
        FeiXingActivity.startUI(app, day)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FeiXingActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(FeiXingActivity::class.java, started).setup()
        val title = controller.get().viewBinding.titleBar.fullBinding.titleText
        // The first argument to waitUntil is an empty action. The expected title pads month and
        // day to two digits, so 8 March shows as 03月08日.
        waitUntil({}) { title.text.toString() == "2025年03月08日" }
        assertEquals("2025年03月08日", title.text.toString())
        controller.pause().stop().destroy()
    }
}
