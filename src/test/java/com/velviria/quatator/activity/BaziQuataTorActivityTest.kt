package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.R
import com.velviria.quatator.fragment.fate.DayTabFragment
import com.velviria.quatator.fragment.fate.WeekTabFragment
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** 八字运势 as startUI opens it: 日/周/月/年 pages in a ViewPager2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaziQuataTorActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LoopbackServer
    private var controller: ActivityController<BaziQuataTorActivity>? = null

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        System.clearProperty(ApiClient.API_BASE_SETTING)
        server.stop()
    }

    private fun open(tab: Int): BaziQuataTorActivity {
        BaziQuataTorActivity.startUI(app, tab)
        val intent: Intent = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(BaziQuataTorActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get()
    }

    @Test
    fun opensOnTheDayTabWithItsFourTabs() {
        val activity = open(0)

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvName).text.toString()
        }
        assertEquals(listOf("日", "周", "月", "年"), titles)
        assertTrue(activity.supportFragmentManager.fragments.any { it is DayTabFragment && it.isResumed })
    }

    @Test
    fun theIndexExtraPicksTheWeekPage() {
        val activity = open(1)

        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(activity.supportFragmentManager.fragments.any { it is WeekTabFragment && it.isResumed })
    }
}
