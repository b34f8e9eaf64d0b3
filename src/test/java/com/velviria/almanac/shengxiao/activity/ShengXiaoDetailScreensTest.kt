package com.velviria.almanac.shengxiao.activity

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.shengxiao.R
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ranking, constellation and blood-type screens, each opened through its own start helper.
 */
@RunWith(RobolectricTestRunner::class)
class ShengXiaoDetailScreensTest {

    private val server = LoopbackServer.start()
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        Utils.init(RuntimeEnvironment.getApplication())
        MmkvSettings.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun rankingPageNamesTheAnimalAndItsPlace() {
        PaiHangActivity.startUI(app, 3)
        val activity = Robolectric.buildActivity(PaiHangActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("卯兔 生肖配对排行", text(activity, R.id.tvTag))
        assertEquals("兔  生肖排名 4", text(activity, R.id.tvDesc))
    }

    @Test
    fun constellationPageShowsTheAnimalAndTheChosenSign() {
        ShengXiaoXingZuoActivity.startUI(app, 0, 4)
        val activity = Robolectric.buildActivity(ShengXiaoXingZuoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("子鼠", text(activity, R.id.tvAnimal))
        assertEquals("狮子座", text(activity, R.id.tvXingZuo))
    }

    @Test
    fun bloodTypePageShowsTheAnimalAndTheChosenType() {
        ShengXiaoBloodActivity.startUI(app, 1, 2)
        val activity = Robolectric.buildActivity(ShengXiaoBloodActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("丑牛", text(activity, R.id.tvAnimal))
        assertEquals("AB型", text(activity, R.id.tvXingZuo))
    }
}
