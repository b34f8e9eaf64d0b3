package oms.mmc.app.almanac_inland

import android.app.Activity
import android.os.Looper
import app.almanac.util2.MmkvSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.utils.Utils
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
        AdDisplayManager.AD_IS_INIT = false
    }

    @Test
    fun hotSplashClosesWhenItsAdDoesNotCome() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MmkvSettings.init(app)
        // The ad loaders are found through ARouter, which LaunchApplication sets up.
        ARouter.init(app)
        // A splash ad is due: the ad SDK is set up and the app was installed an hour ago (the
        // default ad config opens splash ads in the first days after install).
        AdDisplayManager.AD_IS_INIT = true
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)

        // The app comes back to the foreground over one of its screens.
        val current = Robolectric.buildActivity(Activity::class.java).setup().get()
        HotSplashActivity.startUI(current)
        val started = shadowOf(current).nextStartedActivity
        assertNotNull(started)
        val splash = Robolectric.buildActivity(HotSplashActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)

        assertTrue(splash.isFinishing)
    }
}
