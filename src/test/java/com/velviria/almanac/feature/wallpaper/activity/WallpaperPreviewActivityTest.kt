package com.velviria.almanac.feature.wallpaper.activity

import android.os.Looper
import android.widget.TextView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.feature.wallpaper.dialog.WallpaperIntroDialog
import loopback.LoopbackServer
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The wallpaper preview: the intro button shows the chosen wallpaper's text, and closing it clears the button. */
@RunWith(RobolectricTestRunner::class)
class WallpaperPreviewActivityTest {

    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun introButtonShowsTheSelectedWallpaperText() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        WallpaperPreviewActivity.startUI(app, "7")
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("7", activity.viewModel.defaultWallpaperId)

        // With nothing selected the intro dialog does not open.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.viewBinding.btnIntro.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("WallpaperIntroDialog"))

        activity.viewModel.selectWallpaper.value = Wallpaper(id = "7", title = "青龙", content = "东方七宿")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.viewBinding.btnIntro.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("WallpaperIntroDialog") as WallpaperIntroDialog?
        assertNotNull(dialog)
        assertTrue(activity.viewBinding.btnIntro.isSelected)
        val texts = (0 until (dialog!!.requireView() as android.view.ViewGroup).childCount)
            .map { ((dialog.requireView() as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("青龙", "东方七宿"), texts)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.viewBinding.btnIntro.isSelected)
        controller.destroy()
    }
}
