package com.velviria.almanac.torranix.activity

import android.os.Looper
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.fragment.TorraNixFragment
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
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
class TorraNixActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun thePageShowsTheShunLiGongSceneAndThePondOpensTheFangShengPage() {
        Utils.init(app)
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            val controller = Robolectric.buildActivity(TorraNixActivity::class.java).setup()
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContent)
            assertTrue(fragment is TorraNixFragment)
            val binding = (fragment as TorraNixFragment).viewBinding

            binding.ivFangShengChi.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(FangShengActivity::class.java.name, started.component?.className)
            // 从顺利供界面进入
            assertEquals(1, started.getIntExtra("from", 0))
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
