/*
 * Checks that setMultipleClick drops a second click made at the same clock time and accepts one
 * made after the Robolectric clock moves on by 600 ms.
 */
package app.almanac.util3

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @Test
    fun aSecondClickWithinTheIntervalIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setMultipleClick { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // The interval is measured on the Robolectric clock, so advancing that clock is enough for
        // the next click to count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }
}
