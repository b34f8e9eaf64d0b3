package com.velviria.almanac.widget.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.widget.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The widget centre: the widget provider opens it (widgets / wallpapers tabs; a widget's picture opens its
 * config), and a placeholder widget's list (WidgetListActivity) shows the stored widgets of its size and
 * leads to more.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().widgetProvider = null
        WidgetDbUtil.getInstance(app).close()
        WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    // The widget list asks for the app's language through AlmanacApplication.
    @Test
    @Config(application = AlmanacApplication::class)
    fun widgetProviderOpensTheWallpaperTabAndTheMonthCalendarOpensItsConfig() {
        // The getter asks ARouter for /widget/module/main (the widget route table).
        ProviderRegistry.getInstance().getWidgetProvider().openWidgetMain(app, 1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WidgetActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        // The widgets tab lists the loopback's 日历组件; a tap on 本月日历's picture opens its config.
        tabs.getTabAt(0)!!.select()
        fun monthCalendar() = texts(activity.window.decorView).firstOrNull { it.text.toString() == "本月日历" }
        waitUntil { monthCalendar() != null }
        // 本月日历 leads its row: its picture is the row's first, above its name.
        val row = monthCalendar()!!.parent.parent as View
        row.findViewById<View>(R.id.ivImage1).performClick()
        val config = shadowOf(activity).nextStartedActivity
        assertEquals(Calendar4x4ConfigActivity::class.java.name, config.component!!.className)
        assertEquals("rl_yl_l", config.getStringExtra("TYPE"))
    }

    @Test
    fun placeholderListShowsStoredWidgetsOfItsSizeAndLeadsToMore() {
        WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply { name = "农历"; type = "nl_2x3"; size = 3 })
        WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply { name = "桌面日历"; type = "rl_mrrl_s"; size = 1 })
        // As AlcWidgetHolder2x3 opens it for a placed 2x3 widget.
        val intent = Intent(app, WidgetListActivity::class.java).putExtra("widgetId", 7).putExtra("TYPE", 3)
        val controller = Robolectric.buildActivity(WidgetListActivity::class.java, intent).setup()
        val activity = controller.get()

        var list: RecyclerView? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById<RecyclerView>(R.id.rvList).takeIf { it.childCount > 0 }
            if (list != null) return@repeat
            Thread.sleep(20)
        }
        assertEquals(1, list!!.childCount)
        assertEquals("农历", list!!.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())

        val more = activity.findViewById<TextView>(R.id.rightText)
        assertEquals("更多組件", more.text.toString())
        more.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WidgetActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("TYPE", 0))
        assertTrue(activity.isFinishing)
    }
}
