/*
 * Starts ShengXiaoMainActivity through its startUI helper with animal index 4 and the further
 * arguments 0, -1 and -1, after the startup provider has run. It builds the activity from the
 * started intent and checks the animal name, that the tab layout holds five tabs and that the
 * pager opens on its first page.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.testing.LoopbackScreens
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.shengxiao.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShengXiaoMainActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun zodiacPageShowsTheChosenAnimalAndTheFiveFortuneTabs() {
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        // Index 4 counts from 0 for 子鼠, so it is expected to name the fifth animal, 辰龙.
        ShengXiaoMainActivity.startUI(app, 4, 0, -1, -1)
        val activity = Robolectric.buildActivity(ShengXiaoMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Drains the main looper so work posted during setup has run before the name and tab count
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("辰龙", activity.findViewById<TextView>(R.id.tvName).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(5, tabs.tabCount)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
