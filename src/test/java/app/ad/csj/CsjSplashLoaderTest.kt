/*
 * Checks that the splash loader and the full-screen video loader, with no ad available, each
 * report loading and then error 20001. Neither adds a view. Both share one config, container and
 * recording listener, so the expected list also fixes the order across the two loaders.
 */
package app.ad.csj

import android.app.Application
import android.widget.FrameLayout
import app.splash.SplashAdConfig
import oms.mmc.cn_ad.splash.RecordingSplashListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CsjSplashLoaderTest {

    @Test
    fun splashAndFullScreenSourcesWithNoAdReportALoadErrorAndAddNoView() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        // One config and one listener serve both loaders, so their events land in the same list.
        val config = SplashAdConfig()
        val listener = RecordingSplashListener()

        CsjSplashLoader("csj-splash", config).loadAd(container, listener)
        CsjFullScreenVideoLoader("csj-full", config).loadAd(container, listener)
        // Both errors are delivered on the main looper, so it is drained after both loads have
        // been started.
        ShadowLooper.idleMainLooper()

        // Both loading events, with their numbers 5 and 27, come before either error, so neither
        // loader reports its error inside loadAd.
        assertEquals(
            listOf(
                "loading:csj-splash:5",
                "loading:csj-full:27",
                "error:csj-splash:20001:no ad: ad SDK not available",
                "error:csj-full:20001:no ad: ad SDK not available",
            ),
            listener.events,
        )
        // Neither failed load added a view to the shared container.
        assertEquals(0, container.childCount)
    }
}
