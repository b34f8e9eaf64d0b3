/*
 * Opens AlmanacDetailsActivity with feed ads due and a banner ad config whose only platform entry
 * is gdt. It then advances the main looper one second and checks that the banner container stayed
 * gone and empty. The default online ad config is captured when the test object is created.
 * tearDown puts that config back and resets AdDisplayManager.AD_IS_INIT, so the changed config and
 * init flag do not carry into later tests.
 */
package com.velviria.almanac.feature.almanac.activity

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.context.ContextHolder
import app.obratia.ObraTia
import com.velviria.almanac.base.util.AdDisplayManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import oms.mmc.adlib.OnLineKey
import oms.mmc.app.almanac_inland.makeSplashAdDue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlmanacDetailsBannerTest {

    /**
     * Read when the test instance is built, before the test body changes the ad config.
     */
    private val defaultConfig = OnLineKey.VALUE_CONFIG

    @After
    fun tearDown() {
        AdDisplayManager.AD_IS_INIT = false
        OnLineKey.setDefaultValue(OnLineKey.AdConfig, defaultConfig)
    }

    @Test
    fun bannerAreaIsHiddenWhenNoPlatformOfTheSlotFillsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Ads are set up and the app was installed an hour ago, so feed ads are open.
        makeSplashAdDue(app)
        ContextHolder.instance.context = app
        // The banner slot of the details page is served by GDT alone.
        ObraTia.getProvider()!!.setDefaultAdConfig(
            "{\"banner\":{\"platformList\":[{\"resource_id\":\"YOUR_BANNER_CODE_ID\",\"resource_name\":\"黄历详情\"," +
                "\"value\":[{\"platform\":\"gdt\",\"ratio\":\"100\",\"aid\":\"GDT_BANNER_1\"}]}]}}"
        )
        // startUI only yields an intent here; the activity is built from it on the line after
        // next, so it gets the extras startUI set.
        AlmanacDetailsActivity.startUI(app, Calendar.getInstance(), "yiji")
        val intent = shadowOf(app).nextStartedActivity

        val activity = Robolectric.buildActivity(AlmanacDetailsActivity::class.java, intent).setup().get()
        // Confirms the test's premise: if feed ads were not due, a hidden banner would say nothing
        // about how the slot config is handled.
        assertTrue(AdDisplayManager.isNeedFeedAddAd(activity))
        // One second of main-looper time lets posted banner work run before the container is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        val banner = activity.findViewById<FrameLayout>(oms.mmc.app.almanac_inland.R.id.bannerContainer)
        // GONE with zero children means no view was added for the slot and the area takes no
        // space.
        assertEquals(View.GONE, banner.visibility)
        assertEquals(0, banner.childCount)
    }
}
