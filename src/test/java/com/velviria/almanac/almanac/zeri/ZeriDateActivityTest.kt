/*
 * Exercises the 择日 screens on the test application: ZeriDateActivity with its ZeRiResultFragment
 * listing an item's lucky or unlucky days by month, the filters and date range on that list, the
 * day detail with its share picture and almanac link, collecting a day, and the wedding search fed
 * by a local HTTP server. openResult starts the page through AlmanacRouter, rebuilds the activity
 * from the captured intent and waits for its search; the other helpers read rows and days off the
 * fragment's adapter. Every controller registered in controllers is destroyed newest first after
 * each test.
 */
package com.velviria.almanac.almanac.zeri

import almanac.zeri.ZeriDayUtils
import almanac.zeri.ZeriResultBuilder
import almanac.zeri.collect.CollectDataManager
import almanac.zeri2.ZeriGroups
import almanac2.AlmanacRouter
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import app.testing.waitUntil
import com.sun.net.httpserver.HttpServer
import com.velviria.almanac.base.api.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.app.almanac_inland.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.almanac.zeri.fragment.ZeRiResultFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeriDetailFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeriMainFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeriShareFragment
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.helper.ZeRiLoader
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ZeriDateActivityTest {

    /**
     * Set in setUp before each test; every helper and router call uses it.
     */
    private lateinit var app: Application
    /**
     * Controllers registered here are paused, stopped and destroyed by tearDown; a test that
     * destroys its own screen leaves it out.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * Runs before each test so the context holder, settings and ARouter are ready before any
     * screen is built.
     */
    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ContextHolder.instance.context = app
        Utils.init(app)
        MmkvSettings.init(app)
        ARouter.init(app)
    }

    @After
    fun tearDown() {
        // asReversed walks the list newest first, so a screen started from another goes down
        // before the one that started it.
        controllers.asReversed().forEach { it.pause().stop().destroy() }
        // The result rows look up the collection, a process-wide singleton over this test's database.
        CollectDataManager.close()
    }

    /** Opens the date page of [type] as the 择日 list does, and waits for its local search. */
    private fun openResult(type: ZeriType): ZeRiResultFragment {
        // The router starts from the application, so the intent is read from the application's
        // shadow and must name ZeriDateActivity.
        AlmanacRouter.launchZeriDate(app, type)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ZeriDateActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ZeriDateActivity::class.java, intent).setup()
        controllers.add(controller)
        // single() fails unless exactly one result fragment is attached.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<ZeRiResultFragment>().single()
        // The layout step is handed to waitUntil with the check, so the fragment's views are
        // measured and laid out while the search result is awaited.
        waitUntil({ layout(fragment.view!!) }) { fragment.zeriResult != null }
        return fragment
    }

    /**
     * Width is exactly 1080 and height unspecified, so the view takes the whole height its content
     * asks for instead of a screen's worth.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** The row of the first month with days (the list's header comes first). */
    private fun openMonthRow(fragment: ZeRiResultFragment): View {
        val groups = fragment.resultAdapter.data
        // Example: with empty groups at 0 and 1 and days in group 2, indexOf gives 2 and the
        // header shift makes adapter position 3. The holder exists only after a layout, which
        // openResult has done.
        val position = groups.indexOf(groups.first { it.list.isNotEmpty() }) + 1
        return fragment.resultList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the adapter's data, not the views, so days of collapsed months count too.
     */
    private fun listed(fragment: ZeRiResultFragment): List<ResultData.Item> =
        fragment.resultAdapter.data.flatMap { it.list }

    /**
     * The true flag selects the 宜 groups; first throws NoSuchElementException when no item has the
     * name.
     */
    private fun yiType(name: String): ZeriType =
        ZeriGroups.getYijiListData(app, true).flatMap { it.zeriTypeList!! }.first { it.name == name }

    @Test
    fun aTypeListsItsLuckyDaysOfTheNextYearByMonth() {
        val fragment = openResult(yiType("旅游出行"))

        // The title is the item name followed by 吉日.
        assertEquals("旅游出行吉日", fragment.typeTitleText.text.toString())
        // Twelve months from today: 13 month groups, the first one with days open.
        val groups = fragment.resultAdapter.data
        assertEquals(13, groups.size)
        val days = listed(fragment)
        assertTrue(days.isNotEmpty())
        // The count text gives the total of days over all months.
        assertEquals("共${days.size}天", fragment.countText.text.toString())
        val open = groups.first { it.list.isNotEmpty() }
        // The first month that has days is the one shown expanded.
        assertTrue(open.isExpand)

        // No listed day has 旅游出行 among its 忌, and none is a day bad for everything.
        val type = days[0].zeriType.name
        for (day in days) {
            val data = AlmanacDataProvider.getFullData(app, day.solarCalendar)
            // The failure message is the day's year, month and day strings joined together.
            assertFalse(day.year + day.month + day.day, data.jidata.toString().contains(type))
            assertFalse(ZeriDayUtils.isJiDay(data))
        }

        // The open month shows one row per day, its day number first.
        val content = openMonthRow(fragment).findViewById<LinearLayout>(R.id.llContent)
        // One child of llContent per day of the open month.
        assertEquals(open.list.size, content.childCount)
        assertEquals(open.list[0].day, content.getChildAt(0).findViewById<TextView>(R.id.tvSolarDay).text.toString())
    }

    @Test
    fun aBirthdayBeforeLichunLeavesOutTheDaysThatClashWithTheZodiacOfThatYear() {
        // 1990-01-20 comes before 立春: the 己巳 year, a snake (index 5), not the horse of 1990
        val birth = Calendar.getInstance().apply { clear(); set(1990, Calendar.JANUARY, 20, 8, 0) }
        // Both settings are written before the page opens, as its search starts on opening: the
        // male birth time under KEY_MALE, and the birth switch turned on.
        AlmanacPreferences.setZeriHunYinTime(app, ZeRiResultFragment.KEY_MALE, birth.timeInMillis)
        AlmanacPreferences.setZeriWithBirth(app, "key_zeri_is_open_birth", true)
        val fragment = openResult(yiType("旅游出行"))

        val days = listed(fragment)
        assertTrue(days.isNotEmpty())
        for (day in days) {
            assertTrue(day.year + day.month + day.day, AlmanacDataProvider.getFullData(app, day.solarCalendar).animalzc != 5)
        }
    }

    @Test
    fun theOtherLuckyDaysAndTheDaysSuggestionsCountTheBirthZodiacFromLichun() {
        // 1990-01-20 comes before 立春: a snake (index 5), so the days of the pig (11) clash with it
        val birth = Calendar.getInstance().apply { clear(); set(1990, Calendar.JANUARY, 20, 8, 0) }
        // Sixty consecutive days starting today, each a fresh Calendar moved forward by its index;
        // only year, month and day go into the items.
        val days = (0 until 60).map { Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it) } }
        val items = days.map {
            ResultData.Item().apply { year = "${it[Calendar.YEAR]}"; month = "${it[Calendar.MONTH] + 1}"; day = "${it[Calendar.DAY_OF_MONTH]}" }
        }
        // The second argument is one year before now and the fourth a Calendar at epoch
        // millisecond 0.
        val kept = ZeRiDetailsVm().filterLuckDays(items, Calendar.getInstance().apply { add(Calendar.YEAR, -1) }, birth, Calendar.getInstance().apply { timeInMillis = 0 })
        // (animal + 6) % 12 == 5 holds only for animal 11, since 17 % 12 = 5, so no kept day is a
        // pig day.
        assertEquals(0, kept.count { (it.animal + 6) % 12 == 5 })

        // The day must have auspicious entries when no birth is given, so the empty list on the
        // next line comes from the birth alone.
        val clashDay = days.first { (AlmanacDataProvider.getFullData(app, it).animal + 6) % 12 == 5 && ZeRiLoader.getAuspicious(app, it, null).isNotEmpty() }
        assertEquals(emptyList<Any>(), ZeRiLoader.getAuspicious(app, clashDay, birth))
    }

    @Test
    fun theJiSideListsTheDaysThatHaveTheItemAmongTheirJi() {
        // The false flag selects the 忌 groups, so the page lists days that are bad for the item.
        val type = ZeriGroups.getYijiListData(app, false).flatMap { it.zeriTypeList!! }.first { it.name == "旅游出行" }
        val fragment = openResult(type)

        val days = listed(fragment)
        assertTrue(days.isNotEmpty())
        assertEquals("共${days.size}天", fragment.countText.text.toString())
        for (day in days) {
            val data = AlmanacDataProvider.getFullData(app, day.solarCalendar)
            // Unlike the 宜 side, a day bad for everything counts here as well as one naming the
            // item among its 忌.
            assertTrue(day.year + day.month + day.day, data.jidata.toString().contains("旅游出行") || ZeriDayUtils.isJiDay(data))
        }
    }

    @Test
    fun itemsWithHighIdsOpenWithTheirOwnExplanation() {
        // The item id is the item's place in the 宜忌 table: 搬家 49, 求职 55, 安香 77, 安门 78.
        val analysis = app.resources.getStringArray(R.array.almanac_yiji_analysis)
        // Each opening adds another controller; all four screens stay alive until tearDown.
        for ((id, name) in listOf(49 to "搬家", 55 to "求职", 77 to "安香", 78 to "安门")) {
            val type = yiType(name)
            assertEquals(id, type.id)
            val fragment = openResult(type)
            assertEquals("${name}吉日", fragment.typeTitleText.text.toString())
            // The description is read from the analysis array at the item's id with no offset.
            assertEquals(analysis[id], fragment.typeDescText.text.toString())
        }
    }

    @Test
    fun shangjiKeepsOnlyDaysOfThirtyPointsAndWeekendOnlyWeekends() {
        val fragment = openResult(yiType("开张"))
        val all = listed(fragment).size

        // The switch toggles the filter; a second click turns it off again.
        fragment.shangjiSwitch.performClick()
        val best = listed(fragment)
        assertTrue(best.size <= all)
        // The filter only removes days, and every day left scores at least 30.
        assertTrue(best.all { it.score >= 30 })

        // 上吉 goes off before weekend goes on, so the weekend list is filtered by weekend alone.
        fragment.shangjiSwitch.performClick()
        fragment.weekendSwitch.performClick()
        val weekends = listed(fragment)
        assertTrue(weekends.isNotEmpty())
        for (day in weekends) {
            // DAY_OF_WEEK of the day's solar date must be Saturday or Sunday; the week text is the
            // failure message.
            val week = day.solarCalendar.get(Calendar.DAY_OF_WEEK)
            assertTrue(day.week, week == Calendar.SATURDAY || week == Calendar.SUNDAY)
        }
        // The count text follows the filtered list.
        assertEquals("共${weekends.size}天", fragment.countText.text.toString())
    }

    @Test
    fun aStartPickedAfterTheEndOrAnEndBeforeTheStartIsNotKept() {
        val fragment = openResult(yiType("旅游出行"))
        val start = fragment.startCalendar
        val end = fragment.endCalendar
        // One month after the current end and one month before the current start, taken from
        // clones so the fragment's own calendars stay untouched.
        val afterEnd = (end.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        val beforeStart = (start.clone() as Calendar).apply { add(Calendar.MONTH, -1) }

        fragment.startDateText.performClick()
        // Calendar.MONTH counts from 0, so one is added to pass the month number.
        fragment.onDateSet(null, 1, afterEnd[Calendar.YEAR], afterEnd[Calendar.MONTH] + 1, afterEnd[Calendar.DAY_OF_MONTH], 0, 0, "")
        assertEquals(app.getString(R.string.alc_zeri_tips_time_nolate), ShadowToast.getTextOfLatestToast())
        // assertSame checks that the very same Calendar object is still held, not merely an equal
        // one, so the rejected pick replaced nothing.
        assertSame(start, fragment.startCalendar)

        fragment.endDateText.performClick()
        fragment.onDateSet(null, 1, beforeStart[Calendar.YEAR], beforeStart[Calendar.MONTH] + 1, beforeStart[Calendar.DAY_OF_MONTH], 0, 0, "")
        assertSame(end, fragment.endCalendar)
    }

    @Test
    fun aSearchThatRunsAfterThePageIsClosedEndsQuietly() {
        // the searches wait until the test runs them
        val searches = ArrayList<Runnable>()
        // ShadowPausedAsyncTask hands each AsyncTask's work to this lambda instead of running it,
        // so the searches queue up here.
        ShadowPausedAsyncTask.overrideExecutor { searches.add(it) }
        AlmanacRouter.launchZeriDate(app, yiType("旅游出行"))
        // Not added to controllers, since the test destroys this screen itself.
        val controller = Robolectric.buildActivity(ZeriDateActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // The page is destroyed while its searches are still queued.
        controller.pause().stop().destroy()
        // Opening the page queued at least one search.
        assertTrue(searches.isNotEmpty())
        // Runs the queued work first in, first out; the loop checks again after each run, so work
        // queued by a running search is run too.
        while (searches.isNotEmpty()) searches.removeAt(0).run()
        // Idling delivers whatever the searches posted to the main thread to the closed page; the
        // test passes when nothing throws.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDayOpensItsDetailWithHoursDirectionsAndClash() {
        val fragment = openResult(yiType("旅游出行"))
        // The first day of the first month with days, which is the first row of the open month.
        val day = fragment.resultAdapter.data.first { it.list.isNotEmpty() }.list[0]
        // Tapping that row starts the detail from the fragment's activity.
        openMonthRow(fragment).findViewById<LinearLayout>(R.id.llContent).getChildAt(0).performClick()

        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ZeriDetailActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ZeriDetailActivity::class.java, intent).setup()
        controllers.add(controller)
        val activity = controller.get()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<ZeriDetailFragment>().single()

        assertEquals("旅游出行吉日", activity.title.toString())
        assertEquals("旅游出行建议", detail.jianyiTv.text.toString())
        // The solar line starts with year, month and day as the list stored them; the whole text
        // is the failure message.
        assertTrue(detail.gongliTv.text.toString(), detail.gongliTv.text.toString()
            .startsWith("公历：${day.year}年${day.month}月${day.day}日"))
        // The same almanac data the detail reads, used to build the expected texts.
        val data = AlmanacDataProvider.getFullData(app, day.solarCalendar)
        // The title of each block in the bottom container, in order.
        val titles = (0 until detail.bottomContainer.childCount).map {
            detail.bottomContainer.getChildAt(it).findViewById<TextView>(R.id.almanac_zeri_detail_title_tv).text.toString()
        }
        // The clash title is 此日冲 followed by animalzcStr with its first three characters dropped.
        assertTrue(titles.toString(), titles.containsAll(listOf("吉时", "吉神方位", "此日冲" + data.animalzcStr.substring(3))))
        // The directions block is found by its title's position among the blocks.
        val directions = detail.bottomContainer.getChildAt(titles.indexOf("吉神方位"))
        assertEquals("喜神", directions.findViewById<TextView>(R.id.tvTitle1).text.toString())
        // The first label carries the day's xishenfwStr.
        assertEquals(data.xishenfwStr, directions.findViewById<TextView>(R.id.tvLabel1).text.toString())
        // 旅游出行 is no wedding: no 婚嫁 button.
        assertEquals(View.GONE, detail.marryBtn.visibility)
    }

    @Test
    fun theDetailOpenedWithoutADayClosesQuietly() {
        // An intent with no day at all: the screen finishes itself during setup, and tearDown
        // still destroys it.
        val controller = Robolectric.buildActivity(ZeriDetailActivity::class.java, Intent(app, ZeriDetailActivity::class.java)).setup()
        controllers.add(controller)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theDetailsShareButtonOpensTheSharePicture() {
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 8) }
        // The result is built directly from the day's almanac data, not from a search.
        val item = ZeriResultBuilder.createResult(yiType("开张"), AlmanacDataProvider.getFullData(app, day))
        AlmanacRouter.launchZeriDetail(app, item, 0, 0)
        val detailIntent = shadowOf(app).nextStartedActivity
        val detail = Robolectric.buildActivity(ZeriDetailActivity::class.java, detailIntent).setup()
        controllers.add(detail)
        val fragment = detail.get().supportFragmentManager.fragments.filterIsInstance<ZeriDetailFragment>().single()

        fragment.shareBtn.performClick()
        val intent = shadowOf(detail.get()).nextStartedActivity
        assertEquals(ZeriShareActivity::class.java.name, intent.component!!.className)
        val share = Robolectric.buildActivity(ZeriShareActivity::class.java, intent).setup()
        controllers.add(share)
        val page = share.get().supportFragmentManager.fragments.filterIsInstance<ZeriShareFragment>().single()

        // The share screen's title is the item name followed by 吉时.
        assertEquals("开张吉时", share.get().title.toString())
        val rows = page.mShareView.findViewById<LinearLayout>(R.id.almanac_zeri_share_content_container)
        val titles = (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.almanac_zeri_detail_title_tv).text.toString()
        }
        // The first row's title gives the solar date without zero padding.
        assertTrue(titles.toString(), titles[0].startsWith("公历：2026年3月8日"))
        assertTrue(titles.toString(), titles.contains("吉神方位"))
    }

    @Test
    fun theDetailsAlmanacLinkOpensThatDaysAlmanac() {
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 24) }
        val item = ZeriResultBuilder.createResult(yiType("开张"), AlmanacDataProvider.getFullData(app, day))
        AlmanacRouter.launchZeriDetail(app, item, 0, 0)
        val detail = Robolectric.buildActivity(ZeriDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        controllers.add(detail)
        val fragment = detail.get().supportFragmentManager.fragments.filterIsInstance<ZeriDetailFragment>().single()

        // The link starts BelneTorDetailActivity from the detail activity.
        fragment.binding.tvSeeBelneTor.performClick()
        val intent = shadowOf(detail.get()).nextStartedActivity
        assertEquals(BelneTorDetailActivity::class.java.name, intent.component!!.className)
        val almanac = Robolectric.buildActivity(BelneTorDetailActivity::class.java, intent).setup()
        controllers.add(almanac)
        val binding = almanac.get().viewBinding
        // The action bar title shows the day zero-padded.
        assertEquals("2024年02月24日", binding.actionbar.fullBinding.titleText.text.toString())
        // 2024-02-24 is 正月十五 of 甲辰 (a 29-day month), a 戊午 day of the 丙寅 month
        val page = binding.pageWidget.currentView!!
        val lunar = page.findViewById<TextView>(R.id.tvLunarDate).text.toString()
        assertTrue(lunar, lunar.startsWith("正月(小)十五") && lunar.contains("甲辰年"))
        // texts gathers every text on the 八字 view with a newline after each TextView, so the
        // spaced stems and branches below must each sit inside a single TextView.
        val bazi = texts(page.findViewById(R.id.tvBaZi))
        assertTrue(bazi, bazi.contains("甲 丙 戊") && bazi.contains("辰 寅 午"))
    }

    @Test
    fun theOtherLuckyDaysSearchEndsWhenNoDayNamesTheItem() {
        // The almanac's 宜 writes 装修 as 修饰垣墙, so no day names 装修 itself.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        val item = ZeriResultBuilder.createResult(yiType("装修"), AlmanacDataProvider.getFullData(app, day))
        AlmanacRouter.launchZeriDetail(app, item, 0, 0)
        val detail = Robolectric.buildActivity(ZeriDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        controllers.add(detail)
        val fragment = detail.get().supportFragmentManager.fragments.filterIsInstance<ZeriDetailFragment>().single()
        // ViewModelProvider returns the instance already stored for this owner and class, creating
        // one only when none exists.
        val vm = ViewModelProvider(fragment)[ZeRiDetailsVm::class.java]

        // The value stays null until the search ends; an empty list, not null, marks a search that
        // found nothing.
        waitUntil { vm.otherLuckDayData.value != null }
        assertEquals(emptyList<Any>(), vm.otherLuckDayData.value)
    }

    /**
     * Depth first in child order: each TextView gives its text plus a newline, a ViewGroup joins
     * what its children give, and any other view gives nothing.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is android.view.ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun withoutATypeThePageListsTheYiAndJiItemsToChooseFrom() {
        // The almanac's 择日 card opens the page with the day, not with an item.
        AlmanacRouter.launchZeriDate(app, Calendar.getInstance())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ZeriDateActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ZeriDateActivity::class.java, intent).setup()
        controllers.add(controller)
        val activity = controller.get()

        val tabs = activity.viewBinding.tabLayout
        // Exactly two tabs, 宜 then 忌.
        assertEquals(listOf("宜", "忌"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // single fails unless exactly one attached main fragment is on the 宜 side.
        val yi = activity.supportFragmentManager.fragments.filterIsInstance<ZeriMainFragment>().single { it.isYi }
        val adapter = yi.viewBinding.rvContent.adapter!!
        // the five groups after the introduction header
        assertEquals(6, adapter.itemCount)
        // originAdapter holds the groups themselves, without the header, and each of its items is
        // a ZeriTabInfo.
        val groups = (yi.viewBinding.rvContent.originAdapter as BaseMultiTypeAdapter).items.map { (it as ZeriTabInfo).name }
        assertEquals(listOf("婚嫁", "生活", "建筑", "工商", "祭祀"), groups)
    }

    @Test
    fun aDaysCollectButtonKeepsItInTheCollectionOnce() {
        val type = yiType("旅游出行")
        var fragment = openResult(type)
        // The first day of the open month, the same one the first row's button collects.
        val day = fragment.resultAdapter.data.first { it.list.isNotEmpty() }.list[0]
        var commit = openMonthRow(fragment).findViewById<LinearLayout>(R.id.llContent).getChildAt(0)
            .findViewById<Button>(R.id.almanac_zeri_item_commit)
        // Before any tap the button offers to collect.
        assertEquals(app.getString(R.string.alc_almanac_zeri_item_collect_ok), commit.text.toString())

        commit.performClick()
        assertEquals(app.getString(R.string.alc_zeri_result_collect_success_text), ShadowToast.getTextOfLatestToast())
        val saved = CollectDataManager.getInstance(app).infos.single()
        // The stored record keeps the day's year, month, day and timeStamp as listed, together
        // with the item's id and name.
        assertEquals(listOf(day.year, day.month, day.day, day.timeStamp), listOf(saved.year, saved.month, saved.day, saved.timeStamp))
        assertEquals(type.id, saved.zeriType.id)
        assertEquals("旅游出行", saved.zeriType.name)

        // Opened again, the day reads as collected, and another tap keeps the one record.
        fragment = openResult(type)
        commit = openMonthRow(fragment).findViewById<LinearLayout>(R.id.llContent).getChildAt(0)
            .findViewById<Button>(R.id.almanac_zeri_item_commit)
        assertEquals(app.getString(R.string.alc_zeri_result_collect_already), commit.text.toString())
        commit.performClick()
        // The repeated tap shows a different toast and writes no new record.
        assertEquals(app.getString(R.string.alc_zeri_result_collect_success_text_already), ShadowToast.getTextOfLatestToast())
        assertEquals(1, CollectDataManager.getInstance(app).infos.size)
    }

    /**
     * The wedding search's server on this machine's loopback, with the API setting pointed at it: the page asked for
     * of [totalPages], with one day, nine days ahead plus the page's number. It keeps each page asked for in [pages]
     * and answers 500 while [failing].
     */
    private class WeddingServer(private val totalPages: Int) {
        /**
         * Raw values of the page parameter, in the order the requests arrived.
         */
        val pages = mutableListOf<String>()
        /**
         * Written by the test and read by the server's handler as each answer is sent.
         */
        var failing = false
        /**
         * Builds the JSON of one page: the page number asked for, total_pages from the
         * constructor, and a list of exactly one day with fixed almanac fields.
         */
        private fun answer(page: Int): String {
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 9 + page) }
            return """{"dates":{"page":$page,"total_pages":$totalPages,"list":[{"year":"${day.get(Calendar.YEAR)}",""" +
                """"month":"${day.get(Calendar.MONTH) + 1}","day":"${day.get(Calendar.DAY_OF_MONTH)}","week":"星期一","score":60,""" +
                """"yi":"嫁娶","jia_zi":"甲子","lunar":"正月初一","xing_chen":"青龙","jian_chu":"执位","xing_xiu":"角","noAnaimal":"马"}]}}"""
        }
        /**
         * Port 0 lets the system pick a free port on the loopback address, and backlog 0 takes the
         * system default. The server starts and the API setting is written while the object is
         * built, so it has to exist before the page opens.
         */
        private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/api/v3/choice.json") { exchange ->
                pages.add(Regex("(^|&)page=(\\d+)").find(exchange.requestURI.query)!!.groupValues[2])
                // The answer is for the page just recorded.
                val bytes = answer(pages.last().toInt()).toByteArray()
                // The status is 500 while failing, but the body is the same JSON; its length is
                // sent ahead because it is known.
                exchange.sendResponseHeaders(if (failing) 500 else 200, bytes.size.toLong())
                // use closes the response stream, which ends the exchange.
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
            // address.port is the port the system chose.
            System.setProperty(ApiClient.API_BASE_SETTING, "http://127.0.0.1:${address.port}")
        }

        /**
         * Clears the API setting so later tests don't reach this server, then stops at once
         * without waiting for open exchanges.
         */
        fun stop() {
            System.clearProperty(ApiClient.API_BASE_SETTING)
            server.stop(0)
        }
    }

    @Test
    fun retryingAFailedWeddingSearchAsksForPageOneAgain() {
        // The wedding days come from the server: one page with one day.
        val server = WeddingServer(1)
        // The finally block stops the server and clears the API setting even when an assertion
        // fails.
        try {
            // Opening the wedding page makes the first request, for page 1, and it succeeds.
            val fragment = openResult(yiType("结婚"))
            server.failing = true
            // a fresh search (the birth switch), which fails: the error view replaces the list
            fragment.birthSwitch.performClick()
            // The switch turning clickable again is taken as the end of the search.
            waitUntil { fragment.birthSwitch.isClickable }
            assertTrue(listed(fragment).isEmpty())

            server.failing = false
            // A tap on the error view retries the search.
            fragment.errorView.performClick()
            waitUntil { fragment.birthSwitch.isClickable }
            // Three requests, all for page 1: the opening search, the failed one and the retry,
            // which starts over instead of going on to another page.
            assertEquals(listOf("1", "1", "1"), server.pages)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aWeddingResultListsEveryPageAndAFailedNewSearchShowsTheErrorView() {
        // The server's wedding days come in three pages of one day each.
        val server = WeddingServer(3)
        try {
            val fragment = openResult(yiType("结婚"))
            // The page keeps asking until all three pages are in, one day each, and layout runs
            // during the wait.
            waitUntil({ layout(fragment.view!!) }) { listed(fragment).size == 3 }
            // Pages are requested in order, each once.
            assertEquals(listOf("1", "2", "3"), server.pages)
            assertEquals("共3天", fragment.countText.text.toString())
            server.failing = true
            // a new search from page one (the birth switch) fails: the old days are no longer listed
            fragment.birthSwitch.performClick()
            waitUntil { fragment.birthSwitch.isClickable }
            assertTrue(listed(fragment).isEmpty())
            // The error view is shown in place of the emptied list.
            assertEquals(View.VISIBLE, fragment.errorView.visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theJiPageStillListsJiItemsAfterTheScreenIsRecreated() {
        AlmanacRouter.launchZeriDate(app, Calendar.getInstance())
        val controller = Robolectric.buildActivity(ZeriDateActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        controllers.add(controller)

        // recreate tears the activity down and builds it again, with its fragments restored from
        // saved state.
        controller.recreate()
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<ZeriMainFragment>()
        val shown = pages.map { page ->
            ((page.viewBinding.rvContent.originAdapter as BaseMultiTypeAdapter).items[0] as ZeriTabInfo).zeriTypeList!![0].isYi
        }
        // Sorted, false comes before true, so one 忌 page and one 宜 page must be there whatever
        // order the fragments are in.
        assertEquals(listOf(false, true), shown.sorted())
    }
}
