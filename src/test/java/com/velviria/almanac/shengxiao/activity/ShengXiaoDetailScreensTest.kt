/*
 * Starts four zodiac screens with their startUI helpers and builds each from the intent the helper
 * started, then reads back the labels shown for the indexes given. The startup provider is set up
 * before every test. The ranking test also waits, re-measuring the window, until its tab fragment
 * exists, and then inspects that fragment's view model data.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import androidx.startup.InitializationProvider
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.fragment.PaiHangTabFm
import org.robolectric.Shadows.shadowOf
import shengxiao.ui.ZodiacRankAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The ranking, constellation, blood-type and year screens, each opened through its own start helper.
 */
@RunWith(RobolectricTestRunner::class)
class ShengXiaoDetailScreensTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Both the start helpers and started use this one application, so its shadow's queue holds the
     * intent each helper just started.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Builds the activity that the start helper just asked for and lets its main-thread work run.
     */
    private fun <T : android.app.Activity> started(type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call must follow exactly
        // one startUI.
        val activity = Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun rankingPageNamesTheAnimalAndItsPlace() {
        // Animal indexes count from 0 for 子鼠 in these tests, so 3 is expected to name 卯兔, while
        // the description shows 4.
        PaiHangActivity.startUI(app, 3)
        val activity = started(PaiHangActivity::class.java)

        assertEquals("卯兔 生肖配对排行", text(activity, R.id.tvTag))
        assertEquals("兔  生肖排名 4", text(activity, R.id.tvDesc))

        // the server's ranking: the male tab lists the twelve partners, the harmony pairs first
        val root = activity.window.decorView
        var tab: PaiHangTabFm? = null
        // Each poll measures and lays out the window at 1080 by 2200, so the page fragment can
        // attach before the fragment list is searched.
        waitUntil({
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }) {
            tab = activity.supportFragmentManager.fragments.filterIsInstance<PaiHangTabFm>().firstOrNull()
            tab != null
        }
        val vm = tab!!.viewBinding.vm!!
        // The first entry of the view model's items is expected to be the ranking item that
        // carries all twelve partner entries.
        val ranking = (vm.paiHangItemsData.value!!.first() as ZodiacRankAdapter.PaiHangItem).data!!
        assertEquals(12, ranking.size)
        // Counting from 0 for 子, indexes 7, 10 and 11 are 未, 戌 and 亥, the partners expected to
        // lead the list.
        assertEquals(listOf(7, 10, 11), ranking.take(3).map { it.itsAnimalsIndex })
        assertEquals(listOf("90", "三合"), listOf(ranking[0].score, ranking[0].tag))
        assertEquals("40", ranking.last().score)
    }

    @Test
    fun constellationPageShowsTheAnimalAndTheChosenSign() {
        ShengXiaoXingZuoActivity.startUI(app, 0, 4)
        val activity = started(ShengXiaoXingZuoActivity::class.java)

        assertEquals("子鼠", text(activity, R.id.tvAnimal))
        assertEquals("狮子座", text(activity, R.id.tvXingZuo))
    }

    @Test
    fun bloodTypePageShowsTheAnimalAndTheChosenType() {
        // The first argument is the animal and the second the blood type; the type is written to
        // tvXingZuo, the same view id the constellation page uses.
        ShengXiaoBloodActivity.startUI(app, 1, 2)
        val activity = started(ShengXiaoBloodActivity::class.java)

        assertEquals("丑牛", text(activity, R.id.tvAnimal))
        assertEquals("AB型", text(activity, R.id.tvXingZuo))
    }

    @Test
    fun yearPageNamesTheBirthYearAndOffersThreeFortuneYears() {
        // The year and the animal are given separately; 1990 is paired here with index 6, and both
        // are expected to read as 马.
        ShengXiaoYearActivity.startUI(app, 6, 1990)
        val activity = started(ShengXiaoYearActivity::class.java)

        assertEquals("1990年出生的马", text(activity, R.id.tvDesc))
        assertEquals("午马", text(activity, R.id.tvTag))
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }
}
