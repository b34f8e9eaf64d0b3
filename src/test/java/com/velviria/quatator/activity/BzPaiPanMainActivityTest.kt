package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.BzBaseInfo
import com.velviria.quatator.fragment.AnalyseMingGeFragment
import com.velviria.quatator.fragment.ExplainTabFragment
import com.velviria.quatator.fragment.FateFragment
import com.velviria.quatator.fragment.MingPanFragment
import com.velviria.quatator.vm.MingPanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 八字排盘 as the module's provider opens it (命盘, 解读, 运势): on the 解读 page, the 命盘 page's four pillars and
 * branch relations, and the 解读 命格 page's chart and the 解读 header from the loopback; the 解读 and 运势 pages'
 * tabs stand below the record; a user who never bought 八字 sees the 运势 page's 开通 row, which opens 八字 VIP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BzPaiPanMainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
    }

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

    /** Picks 王五, born 1990-05-15 14:30, as the records screen does. */
    private fun pickRecord() {
        val record = ArchiveManager.getExample()
        record.name = "王五"
        record.birthday = "19900515143000"
        ArchiveManager.onPickerRecord(record, false)
    }

    @Test
    fun chartShowsTheFourPillarsOfThePickedRecord() {
        pickRecord()
        BzPaiPanMainActivity.startUI(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(BzPaiPanMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chart = activity.supportFragmentManager.fragments.first { it is MingPanFragment }.requireView()

        // 1990-05-15 14:30: after 立春 庚午 year; after 立夏 the 巳 month, 庚 year starts 寅 at 戊 so 辛巳;
        // 2000-01-01 is 戊午 (55th), 3518 days earlier is the 17th, 庚辰; 14:30 is 未, 庚 day starts 子 at 丙 so 癸未
        assertEquals("庚午 辛巳 庚辰 癸未", chart.findViewById<TextView>(R.id.tvSiZhu).text.toString())
        // the name bar's: the rows of the page's lists have their own tvName
        assertEquals("王五", chart.findViewById<View>(R.id.llFloatInfo).findViewById<TextView>(R.id.tvName).text.toString())
        // the loopback's 排盘: of the four branches 午 and 未 combine, no two stems do; its base information: day master 庚金
        val diZhi = chart.findViewById<TextView>(R.id.tvDiZhi)
        val mingZhu = chart.findViewById<TextView>(R.id.tvMingZhu)
        waitUntil { diZhi.text.isNotEmpty() && mingZhu.text.isNotEmpty() }
        assertEquals("午未六合", diZhi.text.toString())
        assertEquals("命主属性：庚金", mingZhu.text.toString())
        activity.finish()
    }

    @Test
    fun explainPageShowsTheMingGeChartOfThePickedRecord() {
        pickRecord()
        BzPaiPanMainActivity.startUI(app, 1, 0)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(BzPaiPanMainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val header = activity.supportFragmentManager.fragments.first { it is ExplainTabFragment }.requireView()
        var shown = emptyList<String>()
        waitUntil({ root.measure(0, 0); root.layout(0, 0, 1080, 1920) }) {
            val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is AnalyseMingGeFragment }?.view
            shown = page?.let { texts(it).map { v -> v.text.toString() } } ?: emptyList()
            "日主" in shown && header.findViewById<TextView>(R.id.vTvName).text.isNotEmpty()
        }

        // the header from the loopback's base information: the year pillar 庚午 gives 午, the horse
        assertEquals("王五", header.findViewById<TextView>(R.id.vTvName).text.toString())
        assertEquals("生肖:(午马)", header.findViewById<TextView>(R.id.tvShengXiao).text.toString())
        // 胎元: the month 辛巳 one stem and three branches on, 壬申. 命宫: 正月 (寅) on 子, back to the 4th month 巳 on 酉;
        // the hour 未 there, on (申 on 戌, 酉 亥, 戌 子, 亥 丑, 子 寅, 丑 卯, 寅 辰) until 卯 falls on 巳; 庚 year starts 寅
        // at 戊, so 辛巳.
        // 星座: 05-15 is before 05-21, still 金牛座
        assertEquals("胎元:(壬申)", header.findViewById<TextView>(R.id.tvTaiYuan).text.toString())
        assertEquals("命宫:(辛巳)", header.findViewById<TextView>(R.id.tvMingGong).text.toString())
        assertEquals("星座:(金牛座)", header.findViewById<TextView>(R.id.tvXingZuo).text.toString())

        // 庚午 辛巳 庚辰 癸未 against the day master 庚: 庚 比肩, 辛 劫财 (other polarity), 癸 伤官 (金 gives 水, other
        // polarity); 金 is 3 of the 8 characters; 午 and 未 combine
        assertTrue(shown.windowed(4).contains(listOf("比肩", "劫财", "日主", "伤官")))
        assertTrue("金37.5%" in shown)
        assertTrue(shown.any { "地支：午未六合" in it })
        activity.finish()
    }

    @Test
    fun explainAndFatePagesShowTheirTabsBelowTheRecord() {
        for (tab in 1..2) {
            BzPaiPanMainActivity.startUI(app, tab, 0)
            val intent: Intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(BzPaiPanMainActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            var page: View? = null
            waitUntil({ root.measure(exactly(1080), exactly(2340)); root.layout(0, 0, 1080, 2340) }) {
                page = activity.supportFragmentManager.fragments
                    .firstOrNull { it.isResumed && (it is ExplainTabFragment || it is FateFragment) }?.view
                page?.findViewById<TextView>(R.id.vTvSolarTerms)?.text?.isNotEmpty() == true
            }

            // the record's last line (出生于…) ends above the tabs' row and the 解读 page's drop-down
            val last = page!!.findViewById<View>(R.id.vTvSolarTerms)
            val end = IntArray(2).also(last::getLocationInWindow)[1] + last.height
            for (view in listOfNotNull(page!!.findViewById(R.id.tabLayout), page!!.findViewById<View>(R.id.ivDropDown))) {
                val top = IntArray(2).also(view::getLocationInWindow)[1]
                assertTrue("page $tab: ${app.resources.getResourceEntryName(view.id)} at $top over the record ending at $end", top >= end)
            }
            activity.finish()
        }
    }

    @Test
    fun fatePageOffersNonMembersTheOpenRowThatOpensBaziVip() {
        // a user who never bought 八字: the record starts as "not bought", as the app starts it
        ServicePayManager.BAZI_RECORD_UNLOCK.value = null
        BzPaiPanMainActivity.startUI(app, 2, 0)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(BzPaiPanMainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        var page: View? = null
        waitUntil({ root.measure(exactly(1080), exactly(2340)); root.layout(0, 0, 1080, 2340) }) {
            page = activity.supportFragmentManager.fragments.firstOrNull { it.isResumed && it is FateFragment }?.view
            page?.findViewById<View>(R.id.llLimitTime)?.let { it.isShown && it.width > 0 && it.height > 0 } == true
        }

        // the row holds its prompt and its 开通 word, both shown and with a size a finger can tap
        val row = page!!.findViewById<View>(R.id.llLimitTime)
        val limit = page!!.findViewById<TextView>(R.id.tvLimit)
        val open = page!!.findViewById<TextView>(R.id.tvXuFei)
        assertEquals(app.getString(R.string.fate_user_unlock), limit.text.toString())
        assertEquals(app.getString(R.string.fate_open), open.text.toString())
        for (part in listOf(limit, open)) {
            assertTrue(part.isShown && part.width > 0 && part.height > 0)
            assertTrue("${app.resources.getResourceEntryName(part.id)} inside the row", generateSequence(part.parent) { it.parent }.any { it === row })
        }
        assertFalse(ServicePayManager.isBaZiVip())

        // a tap on the row opens 八字 VIP, where nothing is paid yet
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(BaziVIPActivity::class.java.name, next.component?.className)
        assertFalse(ServicePayManager.isBaZiVip())
        activity.finish()
    }

    @Test
    fun aBaseInfoWithoutItsSolarTermsLeavesThatLineEmptyOnTheThreePages() {
        BzPaiPanMainActivity.startUI(app, 1, 0)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(BzPaiPanMainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val lines = {
            activity.supportFragmentManager.fragments
                .filter { it is MingPanFragment || it is ExplainTabFragment || it is FateFragment }
                .mapNotNull { it.view?.findViewById<TextView>(R.id.vTvSolarTerms) }
        }
        waitUntil({ root.measure(0, 0); root.layout(0, 0, 1080, 1920) }) {
            lines().size == 3 && lines().all { it.text.isNotEmpty() }
        }

        // a base information that has no record part, so no 节气 text
        ViewModelProvider(activity)[MingPanViewModel::class.java].bzBaseInfo.value = BzBaseInfo(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("", "", ""), lines().map { it.text.toString() })
        activity.finish()
    }
}
