package app.ad.beizi

import android.app.Application
import android.widget.FrameLayout
import app.splash.SplashAdConfig
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.splash.SplashListener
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

    private class Recorder : SplashListener {
        val events = mutableListOf<String>()
        var source: AdItem? = null
        override fun onLoadSuccess(splashAd: AdItem, msg: String?) { events += "success" }
        override fun onLoadError(splashAd: AdItem, code: Int, errorMessage: String) {
            source = splashAd
            events += "error:$code:$errorMessage"
        }
        override fun onAdLoading(splashAd: AdItem) { events += "loading" }
        override fun onAdClicked(splashAd: AdItem) { events += "clicked" }
        override fun onAdShow(splashAd: AdItem) { events += "show" }
        override fun onAdSkip(splashAd: AdItem, isClick: Boolean) { events += "skip" }
        override fun onAdDismiss(splashAd: AdItem) { events += "dismiss" }
        override fun onTimeOut() { events += "timeout" }
    }

    @Test
    fun splashWithNoAdReportsTheLoadErrorAndLeavesTheContainerEmpty() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val ad = BeiziSplashAd("code-1", SplashAdConfig())
        val listener = Recorder()

        ad.loadAd(container, listener)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("loading", "error:3:未知错误，请根据BeiZi文档查找错误"), listener.events)
        assertSame(ad, listener.source)
        assertEquals(0, container.childCount)
        assertEquals("code-1", ad.codeId)
    }
}
