/*
 * Tests for the bazi fortune screen, opened through startUI with a tab index. The started intent
 * is taken from the application's shadow and used to build the activity. setUp saves the current
 * archive and installs the example record; tearDown destroys the activity, clears the home
 * provider and restores the saved archive. The day and week tabs fill their adapters
 * asynchronously, so the tests poll with waitUntil for the expected holder items. One test calls
 * BaziWeekViewModel directly with birthdays that differ only in time of day. The last checks that
 * back starts HomeCopyActivity and finishes.
 */
package com.velviria.quatator.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.main.HomeCopyActivity
import com.google.android.material.tabs.TabLayout
import com.velviria.quatator.R
import com.velviria.quatator.fragment.fate.DayTabFragment
import com.velviria.quatator.fragment.fate.WeekTabFragment
import com.velviria.quatator.holder.week.FateWeekYunHolder
import com.velviria.quatator.vm.fate.BaziWeekViewModel
import fate.holder.DayChartHolder
import fate.holder.DayTagHolder
import fate.week.FateWeekChartHolder
import oms.mmc.fast.multitype.RAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Calendar

/** 八字运势 as startUI opens it: 日/周/月/年 pages in a ViewPager2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class BaziQuataTorActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Kept so tearDown can pause, stop and destroy the activity that open() built.
     */
    private var controller: ActivityController<BaziQuataTorActivity>? = null
    /**
     * The archive in place before the test, restored afterwards so the example record does not
     * leak into other tests.
     */
    private var archive: RecordModel? = null

    @Before
    fun setUp() {
        archive = ArchiveManager.currentArchives.value
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Reset to null so no home provider set during a test carries into the next.
        ProviderRegistry.getInstance().homeProvider = null
        ArchiveManager.currentArchives.value = archive
    }

    private fun open(tab: Int): BaziQuataTorActivity {
        // startUI only records the intent on the application's shadow; the activity is then built
        // from that intent.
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
            // Titles are read from each tab's custom view, so a tab without one would fail with a
            // null error.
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
    fun theDayTabListsTheDaysChartAndItsWord() {
        val day = open(0).supportFragmentManager.fragments.first { it is DayTabFragment } as DayTabFragment
        // A lambda, so each call reads the adapter's current list instead of the one present when
        // the tab opened.
        val items = { (day.viewBinding.rvContent.adapter as RAdapter).items }
        waitUntil { items().any { it is DayChartHolder.DayChartItem } }

        // The item list is the failure message, so a failing run shows what the tab held.
        assertTrue(items().toString(), items().any { it is DayChartHolder.DayChartItem })
        // the day's word comes from the daily contents' "list"
        assertTrue(items().any { it is DayTagHolder.DayTagItem })
    }

    @Test
    fun theWeekTabShowsTheWeeksAnswer() {
        val week = open(1).supportFragmentManager.fragments.first { it is WeekTabFragment } as WeekTabFragment
        val items = { (week.viewBinding.vRvContent.adapter as RAdapter).items }
        waitUntil { items().any { it is FateWeekChartHolder.WeekItem } }

        // the answer's week: 综合 and the five kinds day by day, and each kind's best and worst day
        val chart = items().filterIsInstance<FateWeekChartHolder.WeekItem>().single()
        assertEquals(6, chart.week.figures!!.size)
        // Seven scores per curve, one for each day of the week.
        assertTrue(chart.week.figures!!.all { it.scores!!.size == 7 })
        // each curve's comment: the week's word and its best and worst day
        assertTrue(chart.week.figures!!.all { it.comment!!.size == 2 })
        assertEquals(5, chart.week.mostTime!!.size)
        assertTrue(items().any { it is FateWeekYunHolder.WeekItem })
    }

    @Test
    fun theWeeksAnswerFollowsTheBirthDayWhateverTheHour() {
        // Each call builds a fresh view model, gives the example record the given birthday,
        // requests the current week and waits for the list. It returns every curve's scores.
        val week = { birthday: String ->
            val vm = BaziWeekViewModel()
            vm.requestWeekQuataTor(ArchiveManager.getExample().apply { this.birthday = birthday }, Calendar.getInstance(), false)
            waitUntil { vm.weekContentList.value != null }
            vm.weekContentList.value!!.filterIsInstance<FateWeekChartHolder.WeekItem>().single().week.figures!!.map { it.scores }
        }

        // a birth at 14:30:00 falls on the same day as one at midnight
        assertEquals(week("19900515000000"), week("19900515143000"))
    }

    @Test
    fun backOpensTheHomeWhenItIsNotRunningThenCloses() {
        val activity = open(0)

        // With no home screen running, back starts HomeCopyActivity before closing.
        activity.findViewById<View>(R.id.ivBack).performClick()

        assertEquals(HomeCopyActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
