/*
 * Starts JiajvResultActivity with a heading and a page index, and checks that it builds eight tabs
 * and opens on that index. The tab title ties index 2 to the same scene that the room list's third
 * row opens.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.testing.LoopbackScreens
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.feature.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 家居布局结果页：八个场景各一页，打开时停在所点的场景 */
@RunWith(RobolectricTestRunner::class)
class JiajvResultActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun opensAtTheChosenRoom() {
        val app = RuntimeEnvironment.getApplication()
        // The intent AlmanacServiceImpl.openJiajvResult builds for "90.0,2"
        val intent = Intent(app, JiajvResultActivity::class.java)
            .putExtra("dress", 90f)
            .putExtra("pageIndex", 2)
        val activity = Robolectric.buildActivity(JiajvResultActivity::class.java, intent).setup().get()
        // Runs posted work, such as the pager's first selection, before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.jiajvTab)
        assertEquals(8, tabs.tabCount)
        assertEquals(2, activity.findViewById<ViewPager>(R.id.jiajvContent).currentItem)
        // The title is read from the tab strip's selection rather than the pager, so this checks
        // that the tabs also sit on the chosen scene.
        assertEquals("厕所", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }
}
