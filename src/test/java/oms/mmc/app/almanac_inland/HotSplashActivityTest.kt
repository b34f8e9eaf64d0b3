/*
 * Checks that the hot splash finishes itself in two cases: when a splash ad is due but none is
 * shown, and when no ad is due at all. The first test uses makeSplashAdDue to make an ad due, then
 * starts the splash from an ordinary activity and advances the main looper seven seconds. tearDown
 * clears the process-wide AD_IS_INIT flag.
 */
package oms.mmc.app.almanac_inland

import android.app.Activity
import android.os.Looper
import com.velviria.almanac.base.util.AdDisplayManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HotSplashActivityTest {

    @After
    fun tearDown() {
        // makeSplashAdDue sets this static flag, so it must be cleared here; otherwise a later
        // test would run with ads already set up.
        AdDisplayManager.AD_IS_INIT = false
    }

    @Test
    fun hotSplashClosesWhenItsAdDoesNotCome() {
        makeSplashAdDue(RuntimeEnvironment.getApplication())

        // The app comes back to the foreground over one of its screens.
        val current = Robolectric.buildActivity(Activity::class.java).setup().get()
        HotSplashActivity.startUI(current)
        val started = shadowOf(current).nextStartedActivity
        assertNotNull(started)
        val splash = Robolectric.buildActivity(HotSplashActivity::class.java, started).setup().get()
        // Runs every main-looper task due within the next seven seconds, including any the splash
        // posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)

        assertTrue(splash.isFinishing)
    }

    @Test
    fun hotSplashClosesWhenNoAdIsDue() {
        // Ads are not set up, so no splash ad is needed.
        val splash = Robolectric.buildActivity(HotSplashActivity::class.java).setup().get()

        // AD_IS_INIT is false here, so the splash finishes during setup, with no looper idling.
        assertTrue(splash.isFinishing)
    }
}
