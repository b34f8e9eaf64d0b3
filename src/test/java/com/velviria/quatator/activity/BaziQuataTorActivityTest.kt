package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import com.velviria.almanac.main.HomeCopyActivity
import com.google.android.material.tabs.TabLayout
import com.velviria.quatator.R
import com.velviria.quatator.fragment.fate.DayTabFragment
import com.velviria.quatator.fragment.fate.WeekTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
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

    @get:Rule
    val screens = LoopbackScreens()

    private var controller: ActivityController<BaziQuataTorActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        ProviderRegistry.getInstance().homeProvider = null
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

    @Test
    fun backOpensTheHomeWhenItIsNotRunningThenCloses() {
        val activity = open(0)

        activity.findViewById<View>(R.id.ivBack).performClick()

        assertEquals(HomeCopyActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
