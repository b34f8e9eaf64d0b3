/*
 * Robolectric test of BannerAd when no ad is served. loadAndShowAd on a real activity must report
 * loading and then a load error to the AdListener2, and no banner view may remain after onDestroy.
 * Every listener method appends a tag to events, so the final list shows exactly which callbacks
 * ran and in what order.
 */
package ad.banner

import android.app.Activity
import android.app.Application
import android.view.View
import app.ads2.AdListener2
import oms.mmc.cn_ad.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import slide.SlideConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdTest {

    @Test
    fun bannerWithNoAdReportsTheLoadErrorAndRendersNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val ad = BannerAd("banner-1", SlideConfig())

        ad.loadAndShowAd(activity, object : AdListener2 {
            override fun onAdLoading(adItem: AdItem) { events += "loading:${adItem.logEventID}" }
            override fun onLoadSuccess(adItem: AdItem, info: String?) { events += "success" }
            override fun onRenderSuccess(adItem: AdItem, adView: View, width: Float, height: Float) { events += "render" }
            override fun onAdShow(adItem: AdItem) { events += "show" }
            override fun onAdClicked(adItem: AdItem) { events += "clicked" }
            override fun onAdDismiss(adItem: AdItem) { events += "dismiss" }
            override fun onLoadError(adItem: AdItem, code: Int, info: String) { events += "error:${adItem.codeId}:$code" }
        })
        // Runs the tasks posted to the main looper during loading, so callbacks delivered later
        // arrive before the asserts.
        ShadowLooper.idleMainLooper()
        ad.onDestroy()

        // Only two events are expected, with no success, render, show, click or dismiss. The test
        // pins 25 as the logged event id and 5004 as the error code.
        assertEquals(listOf("loading:25", "error:banner-1:5004"), events)
        assertNull(ad.bannerView)
    }
}
