/*
 * Checks that the FoDaoFestival page started with 1 shows the 道教节日 title and a list limited to the
 * current month. The list lives in a FoDaoFestivalFragment hosted by the activity. The test polls
 * the fragment manager until that fragment exists and its adapter has rows, then checks each row's
 * date against the clock.
 */
package com.velviria.almanac.almanac.activity

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.testing.setUpScreens
import app.testing.waitUntil
import belnetor.binder.ItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.almanac.fragment.FoDaoFestivalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FoDaoFestivalActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theDaoPageListsThisMonthsFestivals() {
        FoDaoFestivalActivity.start(app, 1)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FoDaoFestivalActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(FoDaoFestivalActivity::class.java, started).setup()
        val activity = controller.get()
        assertEquals("道教节日", activity.viewBinding.actionbar.fullBinding.titleText.text.toString())
        // Declared outside the poll so the last list found can still be read once waiting ends.
        var list: RecyclerView? = null
        waitUntil({}) {
            // The fragment, its binding and its adapter may each still be missing, so every step
            // is null-safe and a missing adapter counts as zero rows.
            list = activity.supportFragmentManager.fragments.filterIsInstance<FoDaoFestivalFragment>().firstOrNull()?.viewBinding?.rvContent
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val items = (list!!.adapter as MultiTypeAdapter).items
        // The header row first, then the festivals, all in the current month.
        assertTrue(items.first() is String)
        val now = Calendar.getInstance()
        // drop(1) skips the String header. Every remaining item must be an ItemBinder.Item or the
        // cast throws, and only year and month are compared, not the day.
        items.drop(1).forEach {
            val day = (it as ItemBinder.Item).calendar
            assertEquals(now[Calendar.YEAR], day[Calendar.YEAR])
            assertEquals(now[Calendar.MONTH], day[Calendar.MONTH])
        }
        controller.pause().stop().destroy()
    }
}
