package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.testing.LoopbackScreens
import com.google.android.material.tabs.TabLayout
import com.velviria.quatator.R
import com.velviria.quatator.fragment.ExplainTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 八字排盘 as the module's provider opens it (命盘, 解读, 运势), here on the 解读 page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BzPaiPanMainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun opensOnTheExplainPageWithItsThreeTabs() {
        BzPaiPanMainActivity.startUI(app, 1, 0)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(BzPaiPanMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString()
        }
        assertEquals(listOf("命盘", "解读", "运势"), titles)
        assertTrue(activity.supportFragmentManager.fragments.any { it is ExplainTabFragment && it.isResumed })
        activity.finish()
    }
}
