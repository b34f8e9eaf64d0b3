/*
 * Drives a minimal subclass of the date base activity on Robolectric's main looper. It checks that
 * tasks posted with a delay run once their time has passed, and that tasks still pending are not
 * run after the page is destroyed. It also checks that the held Calendar and the shown title can
 * be set by callers.
 */
package com.velviria.almanac.base.activity

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlcBaseActivityTest {

    class DateActivity : AlcBaseDateActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so that it is in place when the base class
            // builds its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun delayedTasksRunAfterTheirDelayAndAreDroppedWithThePage() {
        val controller = Robolectric.buildActivity(DateActivity::class.java).setup()
        val activity = controller.get()
        var runs = 0
        activity.postDelay({ runs++ }, 1000)
        activity.runDelayed({ runs++ }, 3000)

        // At 1500 ms only the 1000 ms task is due, so runs is 1 and the 3000 ms task is still
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(1, runs)

        controller.pause().stop().destroy()
        // The clock now reaches 4500 ms, past the 3000 ms deadline, but runs stays 1 because the
        // pending task went with the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, runs)
    }

    @Test
    fun theSelectedDayIsHeldSoCallersCanMoveIt() {
        val activity = Robolectric.buildActivity(DateActivity::class.java).setup().get()
        // currentTime hands back a Calendar the activity holds, so setting it to the epoch moves
        // the selected day.
        activity.currentTime.timeInMillis = 0L

        assertEquals(0L, activity.currentTime.timeInMillis)
        activity.setShownTitle("家居宜忌")
        assertEquals("家居宜忌", activity.title.toString())
    }
}
