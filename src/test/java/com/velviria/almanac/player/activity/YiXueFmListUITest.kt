package com.velviria.almanac.player.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.player.R
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YiXueFmListUITest {

    private lateinit var server: LoopbackServer

    @Before
    fun setUp() {
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
        ProviderRegistry.getInstance().playerProvider = null
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theFmListOfThePlayerProviderShowsTheAudiosAndATapPlaysOneInItsAlbum() {
        val app = setUpScreens()
        ProviderRegistry.getInstance().getPlayerProvider().openYiXueFmListUI(app)
        val controller = Robolectric.buildActivity(YiXueFmListUI::class.java, shadowOf(app).nextStartedActivity).setup()
        val list = controller.get().binding.pullView.swipeRecyclerView

        waitFor { (list.originAdapter?.itemCount ?: 0) == 3 }
        assertEquals(3, list.originAdapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the newest first: 五行 (sort 2) of 易学入门
        val first = list.getChildAt(0)
        assertEquals("五行", first.findViewById<TextView>(R.id.tvAudioTitle).text.toString())
        assertEquals("易学老师", first.findViewById<TextView>(R.id.tvTeacherName).text.toString())

        first.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AudioPlayerUI::class.java.name, started.component?.className)
        assertEquals("a1", started.getStringExtra("ID"))
        assertEquals("m2", started.getStringExtra("Data"))
        controller.pause().stop().destroy()
    }
}
