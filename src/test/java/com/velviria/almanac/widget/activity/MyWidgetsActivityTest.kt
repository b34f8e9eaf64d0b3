/*
 * Stores WidgetBean rows through WidgetDbUtil, then opens 我的组件 by starting it from a blank host
 * activity and building the intent that host sent. A tab's rows are queried on a pool thread, so
 * rows polls the main looper until the resumed MyWidgetFragment's RecyclerView has children.
 * WidgetDbUtil is a singleton held in a static instance field, so each test clears that field by
 * reflection before and after. It is rebound to this application at the start.
 */
package com.velviria.almanac.widget.activity

import android.app.Activity
import android.os.Looper
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.testing.setUpScreens
import app.db.WidgetDbUtil
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.AlcWidgetHolder2x2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.fragment.MyWidgetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * 我的组件: the stored widgets of each size, and the 管理 switch that turns install into delete.
 */
@RunWith(RobolectricTestRunner::class)
class MyWidgetsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // WidgetDbUtil keeps the first caller's context, and an earlier test's page may still be querying on the
        // pool thread after its tearDown, making it anew with that test's database: bind it to this test's first.
        forgetWidgetDb()
        // Calling getInstance right after clearing the field makes this test's application the
        // first caller.
        WidgetDbUtil.getInstance(app)
    }

    @After
    fun tearDown() {
        WidgetDbUtil.getInstance(app).close()
        forgetWidgetDb()
    }

    private fun forgetWidgetDb() {
        // Clears the private static instance field through reflection, so the singleton no longer
        // holds the previous test's object.
        WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * size decides the tab. The tests store size 1 for the first tab and size 3 for the second,
     * and a size 5 row stays out of the first tab's list.
     */
    private fun store(name: String, type: String, size: Int) {
        WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply {
            this.name = name
            this.type = type
            this.size = size
        })
    }

    private fun open(index: Int = 0): MyWidgetsActivity {
        // WidgetActivity's 我的组件 button starts it from an activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyWidgetsActivity.start(host, index)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MyWidgetsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The rows of the shown page, once the list (queried on a pool thread) has arrived. */
    private fun rows(activity: MyWidgetsActivity): RecyclerView {
        // Runs up to 100 rounds of idling the main looper plus a 20 ms sleep, roughly 2 seconds,
        // giving the pool thread's query time to post its result. If no resumed page shows a row
        // by then, it throws AssertionError.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.filterIsInstance<MyWidgetFragment>()
                .firstOrNull { it.isResumed }
            val list = page?.view?.findViewById<RecyclerView>(R.id.rvList)
            if (list != null && list.childCount > 0) return list
            Thread.sleep(20)
        }
        throw AssertionError("no widget rows shown")
    }

    private fun RecyclerView.row(i: Int): View = getChildAt(i)

    @Test
    fun smallTabListsStoredSmallWidgetsAndManageSwitchesToDelete() {
        store("桌面日历", "rl_mrrl_s", 1)
        // 大月历 has size 5, so the first tab must leave it out and show exactly one row.
        store("大月历", "rl_yl_l", 5)
        val activity = open()

        val list = rows(activity)
        assertEquals(1, list.childCount)
        val row = list.row(0)
        assertEquals("桌面日历", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvInstall).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ivDelete).visibility)

        val manage = activity.findViewById<TextView>(R.id.tvManage)
        manage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the switch the label reads 完成 and each row swaps install for delete. rows is
        // called again because the list may be rebound with new row views.
        assertEquals("完成", manage.text.toString())
        val editRow = rows(activity).row(0)
        assertEquals(View.GONE, editRow.findViewById<View>(R.id.tvInstall).visibility)
        assertEquals(View.VISIBLE, editRow.findViewById<View>(R.id.ivDelete).visibility)
    }

    @Test
    fun deletingAnInstalledWidgetAndLeavingAtOnceStillResetsIt() {
        setUpScreens()
        val id = WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply {
            name = "桌面日历"
            type = "rl_mrrl_s"
            size = 1
        })
        // the widget sits on the home screen
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AlcWidgetHolder2x2::class.java, R.layout.alc_wdt_holder_2x2)
        // Links the home screen widget id to the database id and records that id as installed. The
        // delete must undo both links.
        WidgetPrefs.saveWidgetDbId(widgetId, id)
        WidgetPrefs.addInstallWidget(id, widgetId)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyWidgetsActivity.start(host, 0)
        val controller = Robolectric.buildActivity(MyWidgetsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.tvManage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows(activity).row(0).findViewById<View>(R.id.ivDelete).performClick()

        // the user leaves within the second before the home screen widget is reset
        controller.pause().stop().destroy()
        // Advancing the main looper by 2 seconds lets the delayed work posted by the delete run
        // after the page has been destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the home screen widget was still reset and is no longer recorded as installed
        assertTrue(WidgetPrefs.getInstallWidgets(id).isEmpty())
    }

    @Test
    fun secondTabListsTheTwoByThreeWidgets() {
        store("桌面日历", "rl_mrrl_s", 1)
        store("农历", "nl_2x3", 3)
        val activity = open()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The page has 5 tabs. Index 1 lists the size 3 widgets, so only 农历 shows there, while the
        // size 1 桌面日历 stays on the first tab.
        assertEquals(5, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        val list = rows(activity)
        assertEquals(1, list.childCount)
        assertEquals("农历", list.row(0).findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun startedWithATabIndexShowsThatTab() {
        store("桌面日历", "rl_mrrl_s", 1)
        store("农历", "nl_2x3", 3)
        // open(1) passes the tab index through start. The page must both select that tab and list
        // its widgets.
        val activity = open(1)
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)

        val list = rows(activity)
        assertEquals(1, list.childCount)
        assertEquals("农历", list.row(0).findViewById<TextView>(R.id.tvName).text.toString())
    }
}
