/*
 * Checks that three interstitial or full-screen ad sources, each with no ad available, fail their
 * load in the same way. All three report to one recording callback, and the main looper is drained
 * before any show is tried. The single expected list therefore fixes both the content and the
 * order of every callback across the sources. After a failed load, showAd must add no event and
 * adIsReady must stay false.
 */
package ad.interstitial

import ad.fullscreen.PangleFullScreenAd
import ad.slot.AdSlotConfig
import ads.AdLoadCallback
import ads.interstitial.InterstitialLoader
import android.app.Activity
import android.app.Application
import app.reward.RewardConfig
import oms.mmc.cn_ad.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialAdTest {

    /**
     * Turns each callback into a short string in arrival order. The ad's codeId is added to
     * loading and error events, and the error code is added as well, so one list can tell the
     * three sources apart.
     */
    private class Recorder : AdLoadCallback {
        val events = mutableListOf<String>()
        override fun onAdLoading(mmcAd: AdItem) { events += "loading:${mmcAd.codeId}" }
        override fun onLoadSuccess(mmcAd: AdItem, payload: String?) { events += "success" }
        override fun onLoadError(mmcAd: AdItem, code: Int, errorMessage: String) { events += "error:${mmcAd.codeId}:$code" }
        override fun onAdClicked(mmcAd: AdItem) { events += "clicked" }
        override fun onAdShow(mmcAd: AdItem) { events += "show" }
        override fun onVideoCacheSuccess(mmcAd: AdItem) { events += "cached" }
        override fun onVideoError(mmcAd: AdItem) { events += "videoError" }
        override fun onAdDismiss(mmcAd: AdItem) { events += "dismiss" }
        override fun onFinish(mmcAd: AdItem, isSkip: Boolean) { events += "finish" }
        override fun onVideoCache() { events += "videoCache" }
    }

    @Test
    fun interstitialAndFullScreenSourcesWithNoAdReportTheLoadErrorAndAreNeverReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = Recorder()
        val gdt = InterstitialAd("gdt-1", AdSlotConfig())
        val ks = InterstitialLoader("123", RewardConfig())
        val pangle = PangleFullScreenAd("tt-1", RewardConfig())

        gdt.loadAd(activity, listener)
        ks.loadAd(activity, listener)
        pangle.loadAd(activity, listener)
        // Runs everything posted to the main looper, where the load results are delivered, before
        // showAd and the assertions.
        ShadowLooper.idleMainLooper()
        // showAd is called on two of the sources after their loads have failed. The expected list
        // has no show or dismiss event, so a failed ad must stay silent when shown.
        gdt.showAd(activity)
        pangle.showAd(activity)

        // All three loading events come before any error. A source that reported its error
        // synchronously inside loadAd would break this order. Each source also has its own error
        // code: 5004, 40003 or 20001.
        assertEquals(
            listOf("loading:gdt-1", "loading:123", "loading:tt-1", "error:gdt-1:5004", "error:123:40003", "error:tt-1:20001"),
            listener.events,
        )
        assertFalse(gdt.adIsReady())
        assertFalse(ks.adIsReady())
        assertFalse(pangle.adIsReady())
    }
}
