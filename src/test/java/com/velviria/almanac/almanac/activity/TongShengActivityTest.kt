/*
 * Checks that the TongShengActivity opens on its current-year tab and that this tab's list has one
 * row per day of the present month. The intent from startUI is caught and replayed into
 * Robolectric. The day list is found in the hosted TongShengFragment by polling, and the tab
 * labels and pager position are read from the activity's binding.
 */
package com.velviria.almanac.almanac.activity

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.almanac.fragment.TongShengFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TongShengActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun thisYearsTabListsThisMonthsDays() {
        TongShengActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TongShengActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(TongShengActivity::class.java, started).setup()
        val activity = controller.get()
        var days: RecyclerView? = null
        waitUntil({}) {
            // The fragment and its rows can appear after setup, so each poll searches the fragment
            // manager again instead of keeping an early null.
            days = activity.supportFragmentManager.fragments.filterIsInstance<TongShengFragment>().firstOrNull()?.viewBinding?.rvList
            (days?.adapter?.itemCount ?: 0) > 0
        }
        // One row per day of the current month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days!!.adapter!!.itemCount)
        // Two tabs: this year (shown) and next year.
        val year = Calendar.getInstance()[Calendar.YEAR]
        // The labels are the bare year numbers: in 2025, tab 0 reads 2025 and tab 1 reads 2026.
        assertEquals("$year", activity.viewBinding.tabLayout.getTabAt(0)!!.text.toString())
        assertEquals("${year + 1}", activity.viewBinding.tabLayout.getTabAt(1)!!.text.toString())
        // Pager item 0 ties the list checked above to this year's tab.
        assertEquals(0, activity.viewBinding.viewPager.currentItem)
        controller.pause().stop().destroy()
    }
}
