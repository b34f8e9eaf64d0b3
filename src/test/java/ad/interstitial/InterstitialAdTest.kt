package ad.interstitial

import ad.slot.AdSlotConfig
import ads.AdListener2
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

    private class Recorder : AdListener2 {
        val events = mutableListOf<String>()
        override fun onLoadError(adItem: AdItem, errorCode: Int, errorMsg: String) { events += "error:${adItem.codeId}:$errorCode" }
        override fun onLoadSuccess(adItem: AdItem, msg: String?) { events += "success" }
        override fun onAdClicked(adItem: AdItem) { events += "clicked" }
        override fun onAdDismiss(adItem: AdItem) { events += "dismiss" }
        override fun onAdShow(adItem: AdItem) { events += "show" }
        override fun onAdLoading(adItem: AdItem) { events += "loading:${adItem.codeId}" }
        override fun onVideoCacheSuccess(adItem: AdItem) { events += "cached" }
    }

    @Test
    fun interstitialsWithNoAdReportTheLoadErrorAndAreNeverReadyToShow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = Recorder()
        val gdt = InterstitialAd("gdt-1", AdSlotConfig())
        val ks = InterstitialLoader("123", RewardConfig())

        gdt.loadAd(activity, listener)
        ks.loadAd(activity, listener)
        ShadowLooper.idleMainLooper()
        gdt.showAd(activity)

        assertEquals(listOf("loading:gdt-1", "loading:123", "error:gdt-1:5004", "error:123:40003"), listener.events)
        assertFalse(gdt.adIsReady())
        assertFalse(ks.adIsReady())
    }
}
