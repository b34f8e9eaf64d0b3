/*
 * Opens PicturesUI the way the app does, through startUI with PictureType.BaiSui, and builds the
 * activity from the intent that call started. The test reads the four tab titles from each tab's
 * custom view. It then waits for the BaiSuiFragment's view model to publish its table, and checks
 * the table's length and the solar years at both ends against the current year.
 */
package com.velviria.almanac.discovery.activity

import android.widget.TextView
import app.testing.setUpScreens
import app.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.enum_.PictureType
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.fragment.BaiSuiFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PicturesUITest {

    @Test
    fun thePicturePagesShowFourTabsAndTheHundredYearsTableCountsBackFromThisYear() {
        val app = setUpScreens()
        PicturesUI.startUI(app, PictureType.BaiSui)
        // The intent fired by startUI is taken back from the application shadow, so the activity
        // is built with the extras startUI put on it.
        val controller = Robolectric.buildActivity(PicturesUI::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The titles come from each tab's custom view under R.id.tvTab, not from the tab's own
        // text; a tab without a custom view would fail at the !!.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString() }
        assertEquals(listOf("百岁图", "春牛图", "地母经", "方位图"), titles)

        // The table fills in after setup, so the fragment list is searched again on every check,
        // in case the fragment is not attached yet.
        waitUntil { activity.supportFragmentManager.fragments.any { it is BaiSuiFragment && it.viewModel.data.value != null } }
        val years = activity.supportFragmentManager.fragments.filterIsInstance<BaiSuiFragment>().first().viewModel.data.value!!
        // 1岁 is this year's child, 100岁 was born 99 years ago
        val thisYear = Calendar.getInstance()[Calendar.YEAR]
        // There are 100 rows, index 0 to 99. For a current year Y they run from Y down to Y - 99.
        assertEquals(100, years.size)
        assertEquals(thisYear, years[0].solarYear)
        assertEquals(thisYear - 99, years[99].solarYear)
        controller.pause().stop().destroy()
    }
}
