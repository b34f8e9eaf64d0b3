/*
 * Checks the lock screen provider and the older lock screen route. startShowLockScreen always
 * starts MonitorService with the notification. It opens LockScreenActivity2 only when the keyguard
 * is locked, and a second call right after a shown page opens nothing. The older route opens
 * LockScreenActivity, which the test drives through its whole lifecycle. setUp initialises Utils
 * and ARouter and turns the lock screen preference on, and tearDown clears the registry's
 * provider.
 */
package almanac.lockscreen

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.service.MonitorService
import com.velviria.almanac.lockscreen.activity.LockScreenActivity
import com.velviria.almanac.lockscreen.activity.LockScreenActivity2
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lock screen provider (/lockscreen/service/main): its notification goes to the resident
 * foreground service, and the lock screen page opens only while the keyguard is locked, at most
 * once per interval.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenRouterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        ARouter.init(app)
        // The lock screen preference is switched on for every test, so the outcome depends only on
        // the keyguard state and the interval.
        AlmanacPreferences.setEnableLockscreen(app, true)
    }

    @After
    fun tearDown() {
        // Drops the provider held by the registry so the next test does not reuse this one.
        ProviderRegistry.getInstance().lockScreenProvider = null
    }

    private fun lock(locked: Boolean) {
        // Robolectric's keyguard shadow sets the locked state that the provider checks.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(locked)
    }

    @Test
    fun opensTheLockScreenOnlyWhileLockedAndOncePerInterval() {
        val provider = ProviderRegistry.getInstance().getLockScreenProvider()
        val notification = NotificationCompat.Builder(app, "lock").build()

        lock(false)
        // Unlocked: the service is started but no page is opened.
        provider.startShowLockScreen(app, notification, 5)
        assertEquals(MonitorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)

        lock(true)
        // Locked: the page opens, and since it starts from the application context it carries
        // NEW_TASK.
        provider.startShowLockScreen(app, notification, 5)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity2::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Shown a moment ago: the default three-minute interval holds the next one back.
        provider.startShowLockScreen(app, notification, 5)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theOlderLockScreenRouteOpensThePageWithTheTimeAndAnEmptyPager() {
        setUpScreens()
        // Uses the older route rather than the provider, and the started intent is then used to
        // build the activity.
        ARouter.getInstance().build("/lockscreen/act/main").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java, started).setup()
        val page = controller.get()

        assertFalse(page.isFinishing)
        // The time shows as two digits, a colon and two digits.
        assertTrue(page.timeView.text.matches(Regex("\\d\\d:\\d\\d")))
        // The lunar date view ends with the day string of the page's own almanac data.
        assertTrue(page.lunarDateView.text.endsWith(page.almanacData.lunarDayStr))
        // nothing fills the pager's pages, so it has none
        assertEquals(0, page.viewPager.adapter!!.count)
        // Runs the activity through pause, stop and destroy so the test also covers its teardown.
        controller.pause().stop().destroy()
    }
}
