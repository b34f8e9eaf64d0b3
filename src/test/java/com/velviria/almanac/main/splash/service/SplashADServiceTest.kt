/*
 * Each test stores a serialized SplashADWrapper in SplashCache, starts SplashADService through
 * create and startCommand, and checks the cache or the download state afterwards. In the first
 * test the cached ad's request time is a day back: the cache is valid before the service runs and
 * invalid once the main looper has been idled. In the second, the image URL fails to download: the
 * static downloading flag is polled until false, and the service must have stopped itself.
 */
package com.velviria.almanac.main.splash.service

import android.content.Intent
import android.os.Looper
import app.common.core.main.splash.cache.SplashCache
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.main.splash.api.SplashADWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash ad service: a cached ad from an earlier day is asked for again, and the ad server's closed answer drops it;
 * a failed image download lets the service stop.
 */
@RunWith(RobolectricTestRunner::class)
class SplashADServiceTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun aClosedAnswerDropsYesterdaysAd() {
        val yesterday = SplashADWrapper()
        yesterday.mAdBean.id = 5
        yesterday.mAdBean.img = "http://127.0.0.1/ad/5.jpg"
        yesterday.mAdBean.path = "/tmp/5.jpg"
        // 24 * 3600 gives 86400 as an Int, and multiplying by 1000L makes 86,400,000 ms as a Long,
        // one day before now.
        yesterday.mAdBean.req_time = System.currentTimeMillis() - 24 * 3600 * 1000L
        SplashCache.cacheSplashData(screens.app, yesterday.toJson())
        // Precondition: the cached ad counts as valid before the service starts, so the later
        // invalid state comes from the service.
        assertTrue(SplashCache.getCacheSplashData(screens.app).isValid)

        val controller = Robolectric.buildService(SplashADService::class.java, Intent(screens.app, SplashADService::class.java))
            .create().startCommand(0, 1)
        // Idling the main looper lets the service handle the server's answer before the cache is
        // read again.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(SplashCache.getCacheSplashData(screens.app).isValid)
        controller.destroy()
    }

    @Test
    fun aFailedImageDownloadStopsTheService() {
        val today = SplashADWrapper()
        today.mAdBean.id = 6
        // The image is asked for on port 1 of the local host, where the download is expected to
        // fail.
        today.mAdBean.img = "http://127.0.0.1:1/ad/6.jpg"
        today.mAdBean.req_time = System.currentTimeMillis()
        SplashCache.cacheSplashData(screens.app, today.toJson())

        val controller = Robolectric.buildService(SplashADService::class.java, Intent(screens.app, SplashADService::class.java))
            .create().startCommand(0, 1)
        // downloading is a static flag on the service, polled until the failed download clears it.
        waitUntil { !SplashADService.downloading }

        assertFalse(SplashADService.downloading)
        // isStoppedBySelf is true only if the service called stopSelf.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }
}
