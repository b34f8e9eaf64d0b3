package oms.mmc.app.almanac_inland

import android.app.Activity
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.lockscreen.activity.LockScreenActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashLifecycleCallbacksTest {

    private val callbacks = SplashLifecycleCallbacks()

    @Before
    fun setUp() {
        // The started-page counts live in the companion object and outlast a test: each test
        // starts as a fresh process would, with no page started yet.
        SplashLifecycleCallbacks::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(null, 0)
        SplashLifecycleCallbacks::class.java.getDeclaredField("hasStarted").apply { isAccessible = true }.setBoolean(null, false)
        makeSplashAdDue(RuntimeEnvironment.getApplication())
        // The last splash was shown ten minutes ago.
        MmkvSettings.saveData("lastSplashTime", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10))
    }

    @After
    fun tearDown() {
        AdDisplayManager.AD_IS_INIT = false
    }

    /** The app goes to the background from [first] and comes back to the foreground over [back]. */
    private fun backToForeground(first: Activity, back: Activity) {
        callbacks.onActivityStarted(first)
        callbacks.onActivityStopped(first)
        callbacks.onActivityStarted(back)
        callbacks.onActivityStopped(back)
    }

    @Test
    fun hotStartDoesNotCoverTheLockScreen() {
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val lockScreen = Robolectric.buildActivity(LockScreenActivity2::class.java).get()

        backToForeground(first, lockScreen)

        assertNull(shadowOf(lockScreen).nextStartedActivity)
    }

    @Test
    fun hotStartOverAnAppScreenShowsTheSplash() {
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val back = Robolectric.buildActivity(Activity::class.java).get()

        backToForeground(first, back)

        assertEquals(HotSplashActivity::class.java.name, shadowOf(back).nextStartedActivity?.component?.className)
    }

    @Test
    fun turningTheScreenShowsNoSplash() {
        val first = Robolectric.buildActivity(Activity::class.java).get()
        callbacks.onActivityStarted(first)
        // the screen is turned: the page stops to be created again
        ReflectionHelpers.setField(first, "mChangingConfigurations", true)
        callbacks.onActivityStopped(first)
        val recreated = Robolectric.buildActivity(Activity::class.java).get()
        callbacks.onActivityStarted(recreated)

        assertNull(shadowOf(recreated).nextStartedActivity)
    }
}
