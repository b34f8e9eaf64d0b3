package com.velviria.almanac.almanac.calravio

import android.app.Application
import android.content.Intent
import almanac2.AlmanacRouter
import app.almanac.nav.AlmanacNavigator
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.testing.setUpScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class XingDetailActivityTest {

    private lateinit var app: Application
    private val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 10, 0) }.timeInMillis

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theXingyaoRouteShowsTheDaysStarSections() {
        AlmanacRouter.launchXinyaoDetail(app, day)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(XingyaoDetailActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(XingyaoDetailActivity::class.java, started).setup()
        val activity = controller.get()
        assertEquals(day, activity.timeMillis)
        val text = activity.viewBinding.tvAnalysis.text.toString()
        // 2025-03-08 is 农历二月初九: 六曜 (month + day - 2) % 6 = 3, 佛灭.
        assertTrue(text, text.contains("六曜\n佛灭"))
        // The 神位 section names the day's 胎神.
        assertTrue(text, text.contains("胎神"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theXingxiuRouteShowsZhiRiXingShenThenJianChu() {
        ARouter.getInstance().build(AlmanacNavigator.BELNETOR_ACT_XINGXIU).withLong("ext_data", day).navigation(app)
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(XingXiuDetailActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(XingXiuDetailActivity::class.java, started).setup()
        val activity = controller.get()
        val text = activity.viewBinding.tvAnalysis.text.toString()
        assertTrue(text, text.indexOf("五行建除") > 0)
        controller.pause().stop().destroy()
    }
}
