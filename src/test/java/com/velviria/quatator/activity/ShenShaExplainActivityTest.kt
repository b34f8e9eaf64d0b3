/*
 * Checks that ShenShaExplainActivity.start, given index 1, starts that activity by an explicit
 * intent. The activity built from the intent must show two tabs, with the shishen explanation
 * title before the shensha one and the second tab selected. MMKV is initialized first because the
 * plain Application used here does not do it.
 */
package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.velviria.quatator.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShenShaExplainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app) // the app does this in its Application
    }

    @Test
    fun startOpensTheShenShaTabWithBothExplainTabs() {
        val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The started intent is read from the launcher's shadow, and the index given here is what
        // selectedTabPosition is checked against.
        ShenShaExplainActivity.start(launcher, 1)
        val intent: Intent = shadowOf(launcher).nextStartedActivity
        assertEquals(ShenShaExplainActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ShenShaExplainActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        val titles = (0 until tabs.tabCount).map {
            // The title lives in the custom view's tvTab, whose id comes from the almanac base
            // module's R rather than this module's.
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(com.velviria.almanac.base.R.id.tvTab).text.toString()
        }
        assertEquals(listOf(app.getString(R.string.fate_shishen_explain), app.getString(R.string.fate_shensha_explain)), titles)
        assertEquals(1, tabs.selectedTabPosition)
    }
}
