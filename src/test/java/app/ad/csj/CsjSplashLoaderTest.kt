package app.ad.csj

import android.app.Application
import android.widget.FrameLayout
import app.splash.SplashAdConfig
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.splash.SplashListener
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

    private class Recorder : SplashListener {
        val events = mutableListOf<String>()
        override fun onLoadSuccess(splashAd: AdItem, msg: String?) { events += "success" }
        override fun onLoadError(splashAd: AdItem, code: Int, errorMessage: String) { events += "error:${splashAd.codeId}:$code" }
        override fun onAdLoading(splashAd: AdItem) { events += "loading:${splashAd.logEventID}" }
        override fun onAdClicked(splashAd: AdItem) { events += "clicked" }
        override fun onAdShow(splashAd: AdItem) { events += "show" }
        override fun onAdSkip(splashAd: AdItem, isClick: Boolean) { events += "skip" }
        override fun onAdDismiss(splashAd: AdItem) { events += "dismiss" }
        override fun onTimeOut() { events += "timeout" }
    }

    @Test
    fun splashAndFullScreenSourcesWithNoAdReportALoadErrorAndAddNoView() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val config = SplashAdConfig()
        val listener = Recorder()

        CsjSplashLoader("csj-splash", config).loadAd(container, listener)
        CsjFullScreenVideoLoader("csj-full", config).loadAd(container, listener)
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf("loading:5", "loading:27", "error:csj-splash:20001", "error:csj-full:20001"),
            listener.events,
        )
        assertEquals(0, container.childCount)
    }
}
