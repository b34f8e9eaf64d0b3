/*
 * Checks that the BeiZi splash ad, with no ad available, reports one loading event and then its
 * load error, and adds no view. The error arrives through the main looper, which is drained before
 * the checks.
 */
package app.ad.beizi

import android.app.Application
import android.widget.FrameLayout
import app.splash.SplashAdConfig
import oms.mmc.cn_ad.splash.RecordingSplashListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeiziSplashAdTest {

    @Test
    fun splashWithNoAdReportsTheLoadErrorAndLeavesTheContainerEmpty() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val ad = BeiziSplashAd("code-1", SplashAdConfig())
        val listener = RecordingSplashListener()

        ad.loadAd(container, listener)
        ShadowLooper.idleMainLooper()

        // The loading event carries the code id and 1000. The error carries code 3 and the
        // source's own message text.
        assertEquals(listOf("loading:code-1:1000", "error:code-1:3:未知错误，请根据BeiZi文档查找错误"), listener.events)
        // The listener is told which source failed, and it must be this ad object.
        assertSame(ad, listener.lastSource)
        // A failed splash leaves the container without any child view.
        assertEquals(0, container.childCount)
    }
}
